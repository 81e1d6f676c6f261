/*
 * Swing window that builds a report of outgoing payments (saídas) for the configured company over
 * a typed date range, optionally narrowed to one cost center, and shows it in a JasperReports
 * viewer. When the window first opens, three loaders fill the cost-center, cash/bank and exit-type
 * combos from queries run through parametros.oprMySQL. Pressing Visualizar parses the leading
 * codes of the selected combo entries, converts the two dates with ajustarData, writes the SQL
 * text into the shared sql field and calls visualizarRelatorio. That method fills saidasCC.jasper
 * over parametros.con with that text and header parameters. The sql and mensagem fields are shared
 * scratch state, each set just before the call that reads it.
 */
package Telas;

import Beans.BeanCaixaBanco;
import Beans.BeanCentroCusto;
import Beans.BeanTipoSaida;

import TelmeNix.ajustarData;

import Parametros.parametros;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import net.sf.jasperreports.engine.JasperPrint;

/**
 * All handlers below are Swing listeners, so they run on the event dispatch thread and share the
 * instance fields without locking.
 */
public class RelatorioSaidasCentroCustos extends javax.swing.JFrame {

    
    /**
     * Result lists of the loader queries; each loader replaces its list with the one returned by
     * parametros.oprMySQL, and entries are cast to the matching bean type when read.
     */
    ArrayList dadosCentroCustos = new ArrayList();
    ArrayList dadosCaixaBanco = new ArrayList();
    ArrayList dadosTipoSaida = new ArrayList();
    ArrayList dadosSaidas = new ArrayList(); 
    
    /**
     * Scratch beans reused for every row: each loader copies a row's fields into one of these
     * before formatting the combo label, so after loading they hold the last row read.
     */
    BeanCentroCusto bcc = new BeanCentroCusto();
    BeanTipoSaida bts = new BeanTipoSaida();
    BeanCaixaBanco bcb = new BeanCaixaBanco();
    
    /**
     * Holds whichever query was built last: the loaders overwrite it with their lookup queries, so
     * bt_processarActionPerformed must rewrite it before visualizarRelatorio passes it to the
     * report.
     */
    String sql = "";
    /**
     * Text for the next dialog; callers set it immediately before calling mostraMensagem, which
     * reads it.
     */
    String mensagem = "";
    String arquivoJasper = "";
    /**
     * Dates after conversion by aj.inverterData; written by the button handler and used both
     * inside the SQL text and as report parameters.
     */
    String dataInicial = "";
    String dataFinal = "";
    
    /**
     * Codes parsed from the first four characters of each combo selection, or 9999 when that slice
     * is not an integer.
     */
    int codigoCentroCustos = 0;
    int codigoCaixaBanco = 0;
    int codigoDestino = 0;
    /**
     * Read once when the frame is constructed, so the report query uses the company code current
     * at that moment, while the loaders read parametros.codigoEmpresa again at each call.
     */
    int codigoEmpresa = parametros.codigoEmpresa;
    
    
    ajustarData aj = new ajustarData(); 
    
    /**
     * Parameter map, rebuilt on every report run; rel keeps the last filled report.
     */
    HashMap map;
    JasperPrint rel = null;
    
    
  
    /**
     * Only builds the components; the combos are filled later by formWindowOpened, when the window
     * is first shown.
     */
    public RelatorioSaidasCentroCustos() {
        initComponents();
    }

   
    @SuppressWarnings("unchecked")
    
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        combo_centroCustos = new JComboBox<>();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        comboCaixaBanco = new JComboBox<>();
        jLabel4 = new JLabel();
        combo_tipoSaida = new JComboBox<>();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        txt_dataInicial = new JFormattedTextField();
        txt_dataFinal = new JFormattedTextField();
        bt_processar = new JButton();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        txt_mesanoInicia = new JTextField();
        txt_mesanoFinal = new JTextField();
        // Closing disposes only this frame, leaving the rest of the program running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Relatorio de Saídas");
        // windowOpened fires the first time the frame becomes visible, so the database lookups
        // wait until the window is displayed instead of running in the constructor.
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jPanel1.setBorder(BorderFactory.createEtchedBorder());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Relatório de Despesas (Saídas)");
        jLabel1.setBorder(BorderFactory.createEtchedBorder());

        // Placeholder entries; CarregaCentroCusto clears and replaces them when the window opens.
        combo_centroCustos.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jLabel2.setText("Centro de Custos: ");

        jLabel3.setText("Caixa e Banco: ");

        comboCaixaBanco.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        comboCaixaBanco.setEnabled(false);
        comboCaixaBanco.setFocusable(false);

        jLabel4.setText("Tipo Saída / Destino: ");

        combo_tipoSaida.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        combo_tipoSaida.setEnabled(false);
        combo_tipoSaida.setFocusable(false);

        jLabel5.setText("Data Inicial: ");

        jLabel6.setText("Data Final: ");

        // MaskFormatter throws ParseException only for a malformed mask, so with this fixed
        // pattern the catch just satisfies the checked exception; the mask fixes the character
        // positions the focus-lost handlers slice.
        try {
            txt_dataInicial.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##/##/####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        txt_dataInicial.setHorizontalAlignment(SwingConstants.RIGHT);
        // Leaving the field refreshes the read-only month/year display beside it.
        txt_dataInicial.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txt_dataInicialFocusLost(evt);
            }
        });
        // Enter moves focus to the final-date field, which in turn triggers the focus-lost update
        // of the month/year display.
        txt_dataInicial.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_dataInicialKeyPressed(evt);
            }
        });

        try {
            txt_dataFinal.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##/##/####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        txt_dataFinal.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_dataFinal.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txt_dataFinalFocusLost(evt);
            }
        });
        txt_dataFinal.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_dataFinalKeyPressed(evt);
            }
        });

        bt_processar.setText("Visualizar");
        bt_processar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bt_processarActionPerformed(evt);
            }
        });
        bt_processar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                bt_processarKeyPressed(evt);
            }
        });

        jLabel7.setText("Ref: ");

        jLabel8.setText("Ref: ");

        // Display-only fields filled by the focus-lost handlers; not editable or focusable, so Tab
        // skips over them.
        txt_mesanoInicia.setEditable(false);
        txt_mesanoInicia.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        txt_mesanoInicia.setFocusable(false);

        txt_mesanoFinal.setEditable(false);
        txt_mesanoFinal.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        txt_mesanoFinal.setFocusable(false);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel5)
                    .addComponent(jLabel3)
                    .addComponent(jLabel2)
                    .addComponent(jLabel4)
                    .addComponent(jLabel6))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(combo_tipoSaida, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(comboCaixaBanco, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(combo_centroCustos, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(txt_dataFinal, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel8)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txt_mesanoFinal))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(0, 0, Short.MAX_VALUE)
                                .addComponent(txt_dataInicial, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel7)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txt_mesanoInicia, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)))
                        .addGap(223, 223, 223)
                        .addComponent(bt_processar, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(combo_centroCustos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(comboCaixaBanco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(combo_tipoSaida, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(txt_dataInicial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7)
                    .addComponent(txt_mesanoInicia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(txt_dataFinal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bt_processar)
                    .addComponent(jLabel8)
                    .addComponent(txt_mesanoFinal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 11, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack must run first so the frame has its final size when setLocationRelativeTo(null)
        // centers it on the screen.
        pack();
        setLocationRelativeTo(null);
    }//GEN-END:initComponents

    /**
     * Keys other than Enter are left to the formatted field's own handling.
     */
    private void txt_dataInicialKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_dataInicialKeyPressed
        if(evt.getKeyCode() != KeyEvent.VK_ENTER){
            return;
        }
        
        txt_dataFinal.grabFocus();
    }//GEN-LAST:event_txt_dataInicialKeyPressed

    private void txt_dataFinalKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txt_dataFinalKeyPressed
        if(evt.getKeyCode() != KeyEvent.VK_ENTER){
            
            return;
            
        }
    }//GEN-LAST:event_txt_dataFinalKeyPressed

    private void bt_processarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bt_processarActionPerformed
        
        String codigoDestinoTexto = "";
        
        // Only four characters are parsed because combo labels start with the code followed by " -
        // ": "0012 - Name" yields 12, while a shorter code as in "12 - Name" leaves "12 -", which
        // fails and falls back to 9999. A label under four characters makes substring throw before
        // any parsing; an empty combo gives null, which String.valueOf turns into "null", parsed
        // as 9999.
        String codigoCentroCustosTexto = String.valueOf(combo_centroCustos.getSelectedItem()).substring(0, 4);
        String codigoCaixaBancoTexto = String.valueOf(comboCaixaBanco.getSelectedItem()).substring(0, 4);
        codigoDestinoTexto = String.valueOf(combo_tipoSaida.getSelectedItem()).substring(0, 4);
        
        // Any parse failure maps to 9999, which the query branch below treats as no cost-center
        // filter.
        try {
            codigoCentroCustos = Integer.parseInt(codigoCentroCustosTexto);
        } catch (Exception erro) {
            codigoCentroCustos = 9999;
        }
        
        try {
            codigoCaixaBanco = Integer.parseInt(codigoCaixaBancoTexto);
        } catch (Exception erro) {
            codigoCaixaBanco = 9999;
        }
        
        try {
            codigoDestino = Integer.parseInt(codigoDestinoTexto);
        } catch (Exception erro) {
            codigoDestino = 9999;
        }
        
        // All three parsed codes are echoed to standard output before the query is built.
        System.out.println("Cod cc: "+codigoCentroCustos);
        System.out.println("Cod cb: "+codigoCaixaBanco);
        System.out.println("Cod de: "+codigoDestino);
        
        // The masked text goes through aj.inverterData with mode 2 before it is placed inside the
        // quoted between clause; the same converted text later becomes the report's date
        // parameters.
        dataInicial = txt_dataInicial.getText();
        dataInicial = aj.inverterData(dataInicial, 2);
        
        dataFinal = txt_dataFinal.getText();
        dataFinal = aj.inverterData(dataFinal, 2);
        
        
        //*********************************************************************
        //TRECHO DE CODIGO QUE ENCAMINHA A INTERFACE DO JASPER UMA CHAVE WHERE
        //DIFERENTE PARA CADA CONDICAO SELECIONADA NA TELA 
        //*********************************************************************

        if(codigoCentroCustos == 9999){
            // With code 9999 the query covers every cost center of the company; BETWEEN includes
            // both end dates, and rows whose transferencia equals 1 are left out.
            sql = "select * from tb_saidas where codigoEmpresa = '"+codigoEmpresa+"' and data between ('"+dataInicial+"') and ('"+dataFinal+"') and transferencia <> 1;";
        } else{
            // A parsed code adds a centroDeCustos match, quoted as text like the other values.
            sql = "select * from tb_saidas where codigoEmpresa = '"+codigoEmpresa+"' and centroDeCustos = '"+codigoCentroCustos+"' and  data between ('"+dataInicial+"') and ('"+dataFinal+"') and transferencia <> 1;";
        }
        
        System.out.println(sql);
       
        // The query reaches the report through the sql field, so it must be assigned before this
        // call.
        visualizarRelatorio();
    }//GEN-LAST:event_bt_processarActionPerformed

    /**
     * Fills the compiled report from a path relative to the working directory, over the shared
     * connection parametros.con, then opens the result in a viewer.
     */
    private void visualizarRelatorio(){
        try {            
            
            //FAZ TODO O PROCESSO NORMAL DE CHAMADA DO JASPER COM OS PARAMETROS NECESSARIOS
            
            
            map = new HashMap();
            // Parameter names must match those declared in the compiled report; the dates arrive
            // already converted by inverterData.
            map.put("dataInicial", dataInicial);
            map.put("dataFinal", "" + dataFinal);

            // Relative path, resolved against the program's working directory.
            arquivoJasper = "Relatorios/saidasCC.jasper";

            // A literal 0 is prepended to the company code, so code 5 appears as "05" and code 12
            // as "012".
            map.put("nomeEmpresa", "0" + parametros.codigoEmpresa + " - Unidade: " + parametros.nomeUnidade + " - Empresa: " + parametros.nomeEmpresa);
            map.put("cnpj", parametros.cnpjFormatado);
            map.put("enderecoEmpresa", parametros.enderecoEmpresa + ", " + parametros.numeroEmpresa + ", " + parametros.bairroEmpresa + ", " + parametros.cidadeEmpresa + ", " + parametros.ufEmpresa + ", " + parametros.cepEmpresa);
            map.put("foneEmailEmpresa", "Fone: " + parametros.telefoneEmpresa + " - " + "E-mail: " + parametros.emailEmpresa);
            map.put("codigoEmpresa", parametros.codigoEmpresa);
            // Receives 9999 as well when no cost-center code parsed.
            map.put("codigoCentroCusto", codigoCentroCustos);
            
            // The full selected label, code and description together, becomes the descricao
            // parameter; with an empty combo it is the text "null".
            String desc = String.valueOf(combo_centroCustos.getSelectedItem());
            
            map.put("descricao", desc);
            // The query built by bt_processarActionPerformed travels to the report as plain text
            // in this parameter.
            map.put("sql", sql);

            try {
                // JasperFillManager loads the .jasper file from the path and runs it over the
                // given connection; on success the viewer call below passes false, so closing the
                // viewer does not exit the program.
                rel = net.sf.jasperreports.engine.JasperFillManager.fillReport(arquivoJasper, map, parametros.con);

            } catch (Exception e) {

                // On a fill failure two dialogs appear: first the exception with context, then its
                // bare message. No viewer is opened.
                mensagem = "visualizar solicitar relatorios de saidas" + e;
                mostraMensagem();
                mensagem = e.getMessage();
                mostraMensagem();
                return;

            }

            //cria a janela para  visualizar
            net.sf.jasperreports.view.JasperViewer.viewReport(rel, false);
            
        } catch (Exception e) {

            // Failures outside the fill, such as while opening the viewer, end here with a single
            // dialog.
            mensagem = "O erro foi no solicitar relatorios de saidas: " + e;
            mostraMensagem();
            
        }

    }
    
    private void bt_processarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_bt_processarKeyPressed
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {

            return;

        }
    }//GEN-LAST:event_bt_processarKeyPressed

    /**
     * Loads the combos in this order; each loader overwrites sql and shows its own dialog on an
     * empty result, so up to three dialogs can appear when the window opens.
     */
    private void formWindowOpened(WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        CarregaCentroCusto();
        CarregaCaixaBanco();
        CarregaDestinos();
        
    }//GEN-LAST:event_formWindowOpened

    /**
     * Slices the masked dd/mm/yyyy text: characters 3-4 are the month and 8-9 the last two digits
     * of the year, shown as "mm / yy"; it relies on the field holding the full masked text.
     */
    private void txt_dataInicialFocusLost(FocusEvent evt) {//GEN-FIRST:event_txt_dataInicialFocusLost
        
        String ano = "";
        String mes = txt_dataInicial.getText().substring(3, 5);
        ano = txt_dataInicial.getText().substring(8, 10);
        
        txt_mesanoInicia.setText(mes+" / "+ano);
        
    }//GEN-LAST:event_txt_dataInicialFocusLost

    /**
     * Same slicing as the initial-date handler, applied to the final date.
     */
    private void txt_dataFinalFocusLost(FocusEvent evt) {//GEN-FIRST:event_txt_dataFinalFocusLost
        String ano = "";
        String mes = txt_dataFinal.getText().substring(3, 5);
        ano = txt_dataFinal.getText().substring(8, 10);
        
        txt_mesanoFinal.setText(mes+" / "+ano);
    }//GEN-LAST:event_txt_dataFinalFocusLost

    /**
     * Modal dialog with no parent window, so it is centered on the screen and blocks the caller
     * until dismissed.
     */
    private void mostraMensagem() {

        JOptionPane.showMessageDialog(null, mensagem);

    }
    /**
     * Builds "code - description" labels so bt_processarActionPerformed can recover the code from
     * the first four characters.
     */
    private void CarregaCentroCusto() {

        String nomeCentroCusto = "";
        combo_centroCustos.removeAllItems();

        sql = "select * from tb_centrocustos where codigoEmpresa = '" + parametros.codigoEmpresa + "'";

        dadosCentroCustos = parametros.oprMySQL.ConsultaCentroCusto(sql);

        // On an empty result the dialog is shown and the method returns with the combo still
        // empty.
        if (dadosCentroCustos.isEmpty()) {

            mensagem = "Não foram localizados centros de custo para a unidade " + parametros.codigoEmpresa + " - " + parametros.nomeUnidade + "";
            mostraMensagem();

            return;
        }

        for (int i = 0; i < dadosCentroCustos.size(); i++) {

            // Each row's fields are copied into the shared bean bcc before the label is formatted
            // from it.
            bcc.idCentroCusto = ((BeanCentroCusto) dadosCentroCustos.get(i)).idCentroCusto;
            bcc.codigoEmpresa = ((BeanCentroCusto) dadosCentroCustos.get(i)).codigoEmpresa;
            bcc.codigoCentroCusto = ((BeanCentroCusto) dadosCentroCustos.get(i)).codigoCentroCusto;
            bcc.descricao = ((BeanCentroCusto) dadosCentroCustos.get(i)).descricao;

            nomeCentroCusto = bcc.codigoCentroCusto + " - " + bcc.descricao;

            combo_centroCustos.addItem(nomeCentroCusto);

        }

    }
    
    /**
     * Labels join code, description, agency, account and details with " - ", keeping the code
     * first for the four-character slice.
     */
    private void CarregaCaixaBanco() {

        sql = "select * from tb_caixa_banco where codigoEmpresa = '" + parametros.codigoEmpresa + "'";
        String nomeCaixaBanco = "";
        comboCaixaBanco.removeAllItems();
        comboCaixaBanco.addItem("TODOS");

        dadosCaixaBanco = parametros.oprMySQL.ConsultaCaixaBanco(sql);

        if (dadosCaixaBanco.isEmpty()) {

            mensagem = "Não foram localizados caixa ou bancos para a unidade " + parametros.codigoEmpresa + " - " + parametros.nomeUnidade + "";
            mostraMensagem();

            return;
        }

        for (int i = 0; i < dadosCaixaBanco.size(); i++) {

            bcb.codigo = ((BeanCaixaBanco) dadosCaixaBanco.get(i)).codigo;
            bcb.nomeDescricao = ((BeanCaixaBanco) dadosCaixaBanco.get(i)).nomeDescricao;
            bcb.agencia = ((BeanCaixaBanco) dadosCaixaBanco.get(i)).agencia;
            bcb.conta = ((BeanCaixaBanco) dadosCaixaBanco.get(i)).conta;
            bcb.detalhes = ((BeanCaixaBanco) dadosCaixaBanco.get(i)).detalhes;

            nomeCaixaBanco = bcb.codigo + " - " + bcb.nomeDescricao + " - " + bcb.agencia + " - " + bcb.conta + " - " + bcb.detalhes;

            comboCaixaBanco.addItem(nomeCaixaBanco);

        }

    }
    
    private void CarregaDestinos() {

        sql = "select * from tb_tipo_saidas where codigoEmpresa = '" + parametros.codigoEmpresa + "'";
        combo_tipoSaida.removeAllItems();
        combo_tipoSaida.addItem("TODOS");
        String nomeTipoSaida = "";

        dadosTipoSaida = parametros.oprMySQL.ConsultaTipoSaida(sql);

        if (dadosTipoSaida.isEmpty()) {

            mensagem = "Não foram localizados saídas para a unidade " + parametros.codigoEmpresa + " - " + parametros.nomeUnidade + "";
            mostraMensagem();

            return;
        }

        for (int i = 0; i < dadosTipoSaida.size(); i++) {

            bts.id = ((BeanTipoSaida) dadosTipoSaida.get(i)).id;
            bts.codigoSaida = ((BeanTipoSaida) dadosTipoSaida.get(i)).codigoSaida;
            bts.descricaoSaida = ((BeanTipoSaida) dadosTipoSaida.get(i)).descricaoSaida;

            nomeTipoSaida = bts.codigoSaida + " - " + bts.descricaoSaida;

            combo_tipoSaida.addItem(nomeTipoSaida);

        }

    }
    
  
    /**
     * Components created in initComponents; the three combos and both date fields are read by the
     * button handler.
     */
    private JButton bt_processar;
    private JComboBox<String> comboCaixaBanco;
    private JComboBox<String> combo_centroCustos;
    private JComboBox<String> combo_tipoSaida;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JFormattedTextField txt_dataFinal;
    private JFormattedTextField txt_dataInicial;
    private JTextField txt_mesanoFinal;
    private JTextField txt_mesanoInicia;
    
   
}
