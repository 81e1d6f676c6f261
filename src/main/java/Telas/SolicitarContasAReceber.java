/*
 * Shows a small Swing form that asks for a date range, an account kind and a grouping, then fills
 * and displays a JasperReports report of receivables. The frame keeps one database connection,
 * which OperacoesDAO uses for the summary totals and JasperFillManager uses for the report's own
 * query. When the window opens, the two combo boxes are filled. Pressing Visualizar converts the
 * typed dates with ajustarData and hands everything to visualizarRelatorio, which gathers totals
 * for all three kinds, picks a .jasper file from the two selected indices and opens it in a
 * JasperViewer. Failures at each stage end in a message dialog rather than propagating.
 */
package Telas;

import DAO.OperacoesDAO;

import TelmeNix.ajustarData;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Frame that collects report options; it keeps no results between runs, so each Visualizar press
 * recomputes every total and refills the report.
 */
public class SolicitarContasAReceber extends JFrame {

    /**
     * Connection handed in by the caller; this frame never opens or closes it, and the same object
     * feeds both the DAO and the report fill.
     */
    Connection con;
    private JButton bt_fechar;
    private JButton bt_visualizar;
    private ButtonGroup buttonGroup1;
    private JComboBox combo_por;
    private JComboBox combo_tipoRelatorio;
    private JPanel jPanel1;
    private JLabel label_titulo;
    private JLabel label_titulo1;
    private JLabel label_titulo2;
    private JLabel label_titulo3;
    private JLabel label_titulo4;
    private JFormattedTextField txt_dataFinal;
    private JFormattedTextField txt_dataInicial;
    /**
     * Only built after initComponents runs. The handlers that reach it can fire only once the
     * window is visible, so it is set by then.
     */
    OperacoesDAO opr;

    public SolicitarContasAReceber(Connection conexao) {
        this.con = conexao;
        initComponents();
        opr = new OperacoesDAO(con);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        label_titulo = new javax.swing.JLabel();
        bt_visualizar = new javax.swing.JButton();
        bt_fechar = new javax.swing.JButton();
        jPanel1 = new JPanel();
        label_titulo2 = new JLabel();
        label_titulo1 = new JLabel();
        txt_dataFinal = new JFormattedTextField();
        txt_dataInicial = new JFormattedTextField();
        combo_tipoRelatorio = new JComboBox<>();
        label_titulo3 = new JLabel();
        combo_por = new JComboBox<>();
        label_titulo4 = new JLabel();

        // Closing the window disposes only this frame, the same as the Fechar button, so the rest
        // of the application keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("::Solicitar relatório");
        // Only the 100,100 position lasts; the zero width and height are replaced when pack()
        // sizes the frame at the end of this method.
        setBounds(new java.awt.Rectangle(100, 100, 0, 0));
        setResizable(false);
        // The combo items are loaded on the opened event, not here, so both boxes stay empty until
        // the frame is first shown.
        addWindowListener(new java.awt.event.WindowAdapter() {

            @Override
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        label_titulo.setFont(new java.awt.Font("Tahoma", 1, 14));
        label_titulo.setHorizontalAlignment(SwingConstants.CENTER);
        label_titulo.setText("Cheques a Depositar/NP a Receber");

        bt_visualizar.setFont(new java.awt.Font("Tahoma", 0, 15));
        bt_visualizar.setText("Visualizar");
        bt_visualizar.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bt_visualizarActionPerformed(evt);
            }
        });

        bt_fechar.setFont(new java.awt.Font("Tahoma", 0, 15));
        bt_fechar.setText("Fechar");
        bt_fechar.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bt_fecharActionPerformed(evt);
            }
        });

        jPanel1.setBorder(BorderFactory.createTitledBorder("Datas:"));

        label_titulo2.setFont(new java.awt.Font("Tahoma", 1, 12));
        label_titulo2.setHorizontalAlignment(SwingConstants.RIGHT);
        label_titulo2.setText("Data final:");

        label_titulo1.setFont(new java.awt.Font("Tahoma", 1, 12));
        label_titulo1.setHorizontalAlignment(SwingConstants.RIGHT);
        label_titulo1.setText("Data inicial:");

        // The mask accepts only digits, in groups of two, two and four separated by slashes, and
        // getText keeps the slashes. A ParseException could only come from an invalid mask string;
        // it is printed and the field is left without a mask.
        try {
            txt_dataFinal.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##/##/####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        txt_dataFinal.setHorizontalAlignment(JTextField.RIGHT);
        txt_dataFinal.setFont(new java.awt.Font("Tahoma", 0, 12));
        txt_dataFinal.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                txt_dataFinalKeyPressed(evt);
            }
        });

        // Same mask as the final date, so both strings reach ajustarData in the same layout.
        try {
            txt_dataInicial.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##/##/####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        txt_dataInicial.setHorizontalAlignment(JTextField.RIGHT);
        txt_dataInicial.setFont(new java.awt.Font("Tahoma", 0, 12));
        txt_dataInicial.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                txt_dataInicialKeyPressed(evt);
            }
        });

        label_titulo3.setFont(new java.awt.Font("Tahoma", 1, 12));
        label_titulo3.setHorizontalAlignment(SwingConstants.RIGHT);
        label_titulo3.setText("Tipo:");

        label_titulo4.setFont(new java.awt.Font("Tahoma", 1, 12));
        label_titulo4.setHorizontalAlignment(SwingConstants.RIGHT);
        label_titulo4.setText("Por:");

        // Inside the titled panel, the labels share a 90-pixel column and the inputs a 158-pixel
        // column; the rows run initial date, final date, Por, Tipo.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(label_titulo2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(label_titulo1, GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                .addComponent(txt_dataInicial, GroupLayout.DEFAULT_SIZE, 158, Short.MAX_VALUE)
                .addComponent(txt_dataFinal, GroupLayout.DEFAULT_SIZE, 158, Short.MAX_VALUE)))
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(label_titulo4, GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(combo_por, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE))
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(label_titulo3, GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(combo_tipoRelatorio, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)))
                .addGap(75, 75, 75))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(label_titulo1, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addComponent(txt_dataInicial, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(label_titulo2, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addComponent(txt_dataFinal, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(combo_por, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(label_titulo4, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(combo_tipoRelatorio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(label_titulo3, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(24, Short.MAX_VALUE))
        );

        // The outer layout stacks the title, the options panel and the button row, with Fechar
        // placed before Visualizar on the right.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(label_titulo, GroupLayout.DEFAULT_SIZE, 339, Short.MAX_VALUE)
                .addContainerGap())
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(bt_fechar)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bt_visualizar)
                .addGap(89, 89, 89))))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(label_titulo, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(bt_fechar)
                .addComponent(bt_visualizar))
                .addContainerGap())
        );

        // pack() computes the frame size from the layouts above, which is why setBounds could pass
        // zero width and height.
        pack();
    }

    private void txt_dataInicialKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txt_dataFinalKeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Reads the form, converts both dates and delegates. The try catches failures from the date
     * conversion, and anything visualizarRelatorio lets escape, and shows the exception text in a
     * dialog.
     */
    private void bt_visualizarActionPerformed(ActionEvent evt) {
        try {
            String dataInicial = txt_dataInicial.getText();
            // A fresh ajustarData is made for each date. The converted string, not the typed one,
            // is what both the DAO queries and the Date constructor later receive.
            dataInicial = new ajustarData().inverterData(dataInicial, 2);

            String dataFinal = txt_dataFinal.getText();
            dataFinal = new ajustarData().inverterData(dataFinal, 2);
            // Indices, not labels, are passed on. They depend on the item order set in
            // formWindowOpened and are -1 when nothing is selected.
            int tipo = combo_tipoRelatorio.getSelectedIndex();
            int por = combo_por.getSelectedIndex();

            visualizarRelatorio(dataInicial, dataFinal, tipo, por);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Erro ao visualizar o relatório: " + e);
        }

    }

    private void bt_fecharActionPerformed(java.awt.event.ActionEvent evt) {
        // Releases this frame only; the shared connection stays open for the caller.
        dispose();
    }

    /**
     * Items are added in a fixed order that visualizarRelatorio relies on: Tipo indices 0 to 2 and
     * Por indices 0 to 3 together select the report file. Calling removeAllItems first keeps the
     * lists from doubling if the event fires again.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        combo_tipoRelatorio.removeAllItems();
        combo_tipoRelatorio.addItem("Cheques Pré-Datados");
        combo_tipoRelatorio.addItem("Notas Promissórias");
        combo_tipoRelatorio.addItem("Cartão de Crédito");

        combo_por.removeAllItems();
        combo_por.addItem("Data de Emissão");
        combo_por.addItem("Data de Vencimento");
        combo_por.addItem("Baixados");
        combo_por.addItem("Pendentes");
    }

    public void setarOpcao() {
    }

    public void preencherListaServicos(String t) {
    }

    /**
     * Public entry point that also works without the form, given already converted date strings
     * and the two indices. It fills a parameter map with the range and summary figures, chooses a
     * compiled report file by tipo and por, fills it against the shared connection and shows it in
     * a viewer window.
     */
    public void visualizarRelatorio(String dataInicial, String dataFinal, int tipo, int por) {

        try {

            // The deprecated Date(String) constructor parses through Date.parse and throws
            // IllegalArgumentException on text it cannot read. That exception skips every query
            // and is caught by the outer handler at the end of this method.
            Date I = new Date(dataInicial);
            Date F = new Date(dataFinal);
            double var_cheque = 0;
            double var_cartao = 0;
            double var_notap = 0;
            int var_qcheque = 0;
            int var_qcartao = 0;
            int var_qnotap = 0;

            // Totals and counts are fetched for all three kinds on every run, whatever tipo is
            // selected. They use fixed kind labels rather than the combo text, so every report
            // receives the same six summary values.
            var_cheque = opr.calcularTotaisContasAReceber("Cheque Pré-Datado", dataInicial, dataFinal);
            var_cartao = opr.calcularTotaisContasAReceber("Cartão de Crédito", dataInicial, dataFinal);
            var_notap = opr.calcularTotaisContasAReceber("Nota Promissória", dataInicial, dataFinal);

            var_qcheque = opr.totalDeItensContasAReceber("Cheque Pré-Datado", dataInicial, dataFinal);
            var_qcartao = opr.totalDeItensContasAReceber("Cartão de Crédito", dataInicial, dataFinal);
            var_qnotap = opr.totalDeItensContasAReceber("Nota Promissória", dataInicial, dataFinal);

            String arquivoJasper = null;
            JasperPrint rel = null;

            // Keys are the parameter names the .jasper files read. The totals go in boxed as
            // Double and the counts as Integer, and continuacao is always passed as null.
            HashMap map = new HashMap();
            map.put("dataInicial", I);
            map.put("dataFinal", F);
            map.put("continuacao", null);
            map.put("cheque", var_cheque);
            map.put("cartao", var_cartao);
            map.put("notap", var_notap);
            map.put("qcheque", var_qcheque);
            map.put("qcartao",var_qcartao);
            map.put("qnotap", var_qnotap);

            // For every tipo, por 2 and por 3 map to the shared baixados and pendentes files,
            // while por 0 and 1 pick a file for that kind. For example, tipo 1 with por 1 gives
            // notaPromissoriaAReceberVencimento.jasper. A tipo or por outside these ranges leaves
            // arquivoJasper null, and it is passed on as is. The names are relative paths, so they
            // resolve against the process working directory.
            if (tipo == 0) {
                if (por == 0) {
                    arquivoJasper = "chequesADepositarEmissao.jasper";
                }

                if (por == 1) {
                    arquivoJasper = "chequesADepositarVencimento.jasper";
                }

                if (por == 2) {
                    arquivoJasper = "contasAReceberBaixados.jasper";
                }

                if (por == 3) {
                    arquivoJasper = "contasAReceberPendentes.jasper";
                }
            }

            if (tipo == 1) {
                if (por == 0) {
                    arquivoJasper = "notaPromissoriaAReceberEmissao.jasper";
                }

                if (por == 1) {
                    arquivoJasper = "notaPromissoriaAReceberVencimento.jasper";
                }

                if (por == 2) {
                    arquivoJasper = "contasAReceberBaixados.jasper";
                }
                if (por == 3) {
                    arquivoJasper = "contasAReceberPendentes.jasper";
                }
            }

            if (tipo == 2) {
                if (por == 0) {
                    arquivoJasper = "cartaoDeCreditoEmissao.jasper";
                }

                if (por == 1) {
                    // Unlike the other file names this one starts with a capital letter, and on a
                    // case-sensitive file system it must match the file on disk exactly.
                    arquivoJasper = "CartaoDeCreditoVencimento.jasper";
                }

                if (por == 2) {
                    arquivoJasper = "contasAReceberBaixados.jasper";
                }
                if (por == 3) {
                    arquivoJasper = "contasAReceberPendentes.jasper";
                }
            }

            try {
                // The report's own query runs on con, so it reads the same database as the DAO
                // totals gathered above.
                rel = JasperFillManager.fillReport(arquivoJasper, map, con);
            } catch (Exception e) {
                // A fill failure shows two dialogs, first the exception and then its message, and
                // returns without opening a viewer.
                JOptionPane.showMessageDialog(null, "visualizar Cheques a Depositar" + e);
                JOptionPane.showMessageDialog(null, e.getMessage());
                return;
            }

            // Passing false keeps the application running when the viewer window is closed.
            JasperViewer.viewReport(rel, false);

        } catch (Exception e) {

            // Reached for a date that cannot be parsed, a DAO failure, or anything else thrown
            // outside the inner fill block.
            JOptionPane.showMessageDialog(null, "O erro foi no gerar fluxo Caixa: " + e);

        }

    }
}
