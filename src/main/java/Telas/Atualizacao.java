/*
 * Shows the program's version next to the latest version read from the database and says whether
 * they match. The constructor builds the form, queries the version once through OperacoesDAO on
 * the shared parametros.con, then fills the fields and the verdict label. The comparison is an
 * exact string match. Both the Fechar button and the window's close box go through voltarValidar,
 * which opens a new Validar and disposes this frame.
 */
package Telas;

import DAO.OperacoesDAO;

import Parametros.parametros;

/**
 * Compares the program's version with the latest one registered in the database (tb_versaoatual).
 * Closing it goes back to the login window.
 */
public class Atualizacao extends javax.swing.JFrame {

    /**
     * Filled once, in the constructor; it is empty until then.
     */
    String versaoBancoDados = "";

    public Atualizacao() {
        initComponents();
        // Runs after initComponents so the text fields exist when they are set below. The query
        // uses the connection already held in parametros.
        versaoBancoDados = new OperacoesDAO(parametros.con).buscarUltimaVersaoBancoDeDados();
        txt_versaoPrograma.setText(parametros.versao);
        txt_versaoBancoDados.setText(versaoBancoDados);
        // parametros.versao is the receiver, so a null result from the DAO gives the mismatch
        // message rather than an exception. The match is exact text, so 1.2 and 1.2.0 count as
        // different.
        if (parametros.versao.equals(versaoBancoDados)) {
            label_situacao.setText("As versões conferem.");
        } else {
            label_situacao.setText("As versões não conferem: atualize o programa.");
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txt_versaoPrograma = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        txt_versaoBancoDados = new javax.swing.JTextField();
        label_situacao = new javax.swing.JLabel();
        bt_fechar = new javax.swing.JButton();

        // The windowClosing listener added below runs before this default disposal, so the close
        // box also reopens Validar.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("::Verificar versões");
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jLabel1.setText("Versão do programa:");

        // Read-only, because both versions are only shown here.
        txt_versaoPrograma.setEditable(false);

        jLabel2.setText("Versão do banco de dados:");

        txt_versaoBancoDados.setEditable(false);

        // Style 1 is Font.BOLD, so the verdict shows in bold 12-point Arial.
        label_situacao.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // Placeholder, replaced by the constructor once the versions are compared.
        label_situacao.setText("...");

        bt_fechar.setText("Fechar");
        bt_fechar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bt_fecharActionPerformed(evt);
            }
        });

        // The labels align right in one column and the fields fill the next. The verdict label and
        // the button span the full width below them.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(jLabel1)
                            .addComponent(jLabel2))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(txt_versaoPrograma, javax.swing.GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                            .addComponent(txt_versaoBancoDados)))
                    .addComponent(label_situacao, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                    .addComponent(bt_fechar, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txt_versaoPrograma, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txt_versaoBancoDados, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(label_situacao)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(bt_fechar)
                .addContainerGap())
        );

        // pack sizes the frame to the layout first, so that centring with
        // setLocationRelativeTo(null) uses the final size.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Leaving through the button takes the same path as closing the window.
     */
    private void bt_fecharActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bt_fecharActionPerformed
        voltarValidar();
    }//GEN-LAST:event_bt_fecharActionPerformed

    /**
     * Same path as Fechar, so leaving by the title bar also returns to the login window.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        voltarValidar();
    }//GEN-LAST:event_formWindowClosing

    /**
     * The new Validar is made visible before this frame is disposed, so a window is always open
     * during the switch. A fresh Validar is built each time.
     */
    private void voltarValidar() {
        new Validar().setVisible(true);
        dispose();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton bt_fechar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel label_situacao;
    private javax.swing.JTextField txt_versaoBancoDados;
    private javax.swing.JTextField txt_versaoPrograma;
    // End of variables declaration//GEN-END:variables
}
