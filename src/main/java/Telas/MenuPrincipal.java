package Telas;

import TelmeNix.FormataCPFCNPJ;
import TelmeNix.GravarLogAcesso;

import Parametros.parametros;

/**
 * The program's main window: its menus open the registers and reports of the current unit.
 * Closing it ends the program.
 */
public class MenuPrincipal extends javax.swing.JFrame {

    String ocorrencia = "Abriu o menu principal";
    int codigoLogAcesso = 0;
    GravarLogAcesso gv;
    FormataCPFCNPJ f = new FormataCPFCNPJ();

    public MenuPrincipal(int codigo) {
        codigoLogAcesso = codigo;
        initComponents();
        setTitle("::Fluxo de Caixa - Unidade: " + parametros.nomeUnidade + " - Usuário: " + parametros.nomeUsuario);
        // The outflows report header reads the formatted CNPJ of the current unit.
        parametros.cnpjFormatado = f.FormataCPFCNPJ(parametros.cnpj);
        gv = new GravarLogAcesso(parametros.con, codigoLogAcesso, ocorrencia);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        label_titulo = new javax.swing.JLabel();
        jMenuBar1 = new javax.swing.JMenuBar();
        menu_cadastros = new javax.swing.JMenu();
        menu_unidades = new javax.swing.JMenuItem();
        menu_tipoEntrada = new javax.swing.JMenuItem();
        menu_relatorios = new javax.swing.JMenu();
        menu_saidasCentroCustos = new javax.swing.JMenuItem();
        menu_contasAReceber = new javax.swing.JMenuItem();
        menu_sistema = new javax.swing.JMenu();
        menu_sair = new javax.swing.JMenuItem();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("::Fluxo de Caixa");

        label_titulo.setFont(new java.awt.Font("Arial", 0, 36)); // NOI18N
        label_titulo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        label_titulo.setText("Fluxo de Caixa");

        menu_cadastros.setText("Cadastros");

        menu_unidades.setText("Unidades");
        menu_unidades.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_unidadesActionPerformed(evt);
            }
        });
        menu_cadastros.add(menu_unidades);

        menu_tipoEntrada.setText("Tipos de Entrada");
        menu_tipoEntrada.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_tipoEntradaActionPerformed(evt);
            }
        });
        menu_cadastros.add(menu_tipoEntrada);

        jMenuBar1.add(menu_cadastros);

        menu_relatorios.setText("Relatórios");

        menu_saidasCentroCustos.setText("Saídas por Centro de Custos");
        menu_saidasCentroCustos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_saidasCentroCustosActionPerformed(evt);
            }
        });
        menu_relatorios.add(menu_saidasCentroCustos);

        menu_contasAReceber.setText("Contas a Receber");
        menu_contasAReceber.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_contasAReceberActionPerformed(evt);
            }
        });
        menu_relatorios.add(menu_contasAReceber);

        jMenuBar1.add(menu_relatorios);

        menu_sistema.setText("Sistema");

        menu_sair.setText("Sair");
        menu_sair.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menu_sairActionPerformed(evt);
            }
        });
        menu_sistema.add(menu_sair);

        jMenuBar1.add(menu_sistema);

        setJMenuBar(jMenuBar1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(label_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(label_titulo, javax.swing.GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );

        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void menu_unidadesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_unidadesActionPerformed
        new Unidades().setVisible(true);
    }//GEN-LAST:event_menu_unidadesActionPerformed

    private void menu_tipoEntradaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_tipoEntradaActionPerformed
        new TipoEntrada().setVisible(true);
    }//GEN-LAST:event_menu_tipoEntradaActionPerformed

    private void menu_saidasCentroCustosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_saidasCentroCustosActionPerformed
        new RelatorioSaidasCentroCustos().setVisible(true);
    }//GEN-LAST:event_menu_saidasCentroCustosActionPerformed

    private void menu_contasAReceberActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_contasAReceberActionPerformed
        new SolicitarContasAReceber(parametros.con).setVisible(true);
    }//GEN-LAST:event_menu_contasAReceberActionPerformed

    private void menu_sairActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menu_sairActionPerformed
        System.exit(0);
    }//GEN-LAST:event_menu_sairActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JLabel label_titulo;
    private javax.swing.JMenu menu_cadastros;
    private javax.swing.JMenuItem menu_contasAReceber;
    private javax.swing.JMenu menu_relatorios;
    private javax.swing.JMenuItem menu_saidasCentroCustos;
    private javax.swing.JMenuItem menu_sair;
    private javax.swing.JMenu menu_sistema;
    private javax.swing.JMenuItem menu_tipoEntrada;
    private javax.swing.JMenuItem menu_unidades;
    // End of variables declaration//GEN-END:variables
}
