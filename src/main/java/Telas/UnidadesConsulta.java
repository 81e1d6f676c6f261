package Telas;

import Beans.BeanEmpresas;

import Parametros.parametros;

import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Advanced search of the units (tb_empresas). Choosing a row keeps its code for getResultado()
 * and closes the window; SelecionarEmpresa reads it when it regains focus.
 */
public class UnidadesConsulta extends javax.swing.JFrame {

    int resultado = 0;
    String sql = "", mensagem = "";
    ArrayList dadosEmpresas = new ArrayList();
    DefaultTableModel tb;

    public UnidadesConsulta() {
        initComponents();
        tb = (DefaultTableModel) tabela.getModel();
    }

    /**
     * The code of the chosen unit, 0 while none was chosen.
     */
    public int getResultado() {
        return resultado;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        tabela = new javax.swing.JTable();
        bt_selecionar = new javax.swing.JButton();
        bt_sair = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("::Consultar Unidades");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        tabela.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Código", "Unidade", "Empresa", "CNPJ"
            }
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tabela.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tabela.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tabelaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tabela);

        bt_selecionar.setText("Selecionar");
        bt_selecionar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bt_selecionarActionPerformed(evt);
            }
        });

        bt_sair.setText("Sair");
        bt_sair.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bt_sairActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(bt_selecionar)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(bt_sair)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bt_selecionar)
                    .addComponent(bt_sair))
                .addContainerGap())
        );

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        sql = "select * from tb_empresas";
        dadosEmpresas = parametros.oprMySQL.ConsultaEmpresas(sql);

        if (dadosEmpresas.isEmpty()) {
            mensagem = "Nenhuma unidade encontrada";
            mostraMensagem();
            return;
        }

        tb.setNumRows(0);
        for (int i = 0; i < dadosEmpresas.size(); i++) {
            BeanEmpresas be = (BeanEmpresas) dadosEmpresas.get(i);
            tb.addRow(new Object[]{be.codigoEmpresa, be.nomeUnidade, be.nomeEmpresa, be.cnpjEmpresa});
        }
    }//GEN-LAST:event_formWindowOpened

    private void tabelaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tabelaMouseClicked
        if (evt.getClickCount() == 2) {
            selecionar();
        }
    }//GEN-LAST:event_tabelaMouseClicked

    private void bt_selecionarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bt_selecionarActionPerformed
        selecionar();
    }//GEN-LAST:event_bt_selecionarActionPerformed

    private void bt_sairActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bt_sairActionPerformed
        dispose();
    }//GEN-LAST:event_bt_sairActionPerformed

    private void selecionar() {
        int linha = tabela.getSelectedRow();
        if (linha < 0) {
            mensagem = "Selecione uma unidade";
            mostraMensagem();
            return;
        }
        resultado = Integer.parseInt(tabela.getValueAt(linha, 0).toString());
        dispose();
    }

    private void mostraMensagem() {
        JOptionPane.showMessageDialog(null, mensagem);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton bt_sair;
    private javax.swing.JButton bt_selecionar;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabela;
    // End of variables declaration//GEN-END:variables
}
