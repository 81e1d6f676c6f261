/*
 * Shows a window where the user picks one company unit, or all units, before the main menu opens.
 * When the window opens, it loads every row of tb_empresas into a combo box. The combo holds a
 * separator first, one labelled entry per unit, and a final "00" entry for all units. Picking an
 * entry, either in the combo or through the advanced search window, reloads that unit into the
 * shared bean be and enables Validar. Validar copies the choice into the static parametros fields,
 * opens MenuPrincipal maximized and disposes this frame.
 */
package Telas;

import Beans.BeanEmpresas;

import TelmeNix.FormataCampoADireita;
import TelmeNix.FormataCampoUnidades;
import TelmeNix.GravarLogAcesso;

import Parametros.parametros;

import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Every handler runs on the Swing event thread and shares the fields below, so the last query or
 * selection decides what Validar publishes.
 */
public class SelecionarEmpresa extends javax.swing.JFrame {
    /**
     * Text handed to GravarLogAcesso in the constructor, together with the access code.
     */
    String ocorrencia = "Usuário selecionando empresa";

    /**
     * Scratch fields reused by every query and by mostraMensagem; each use overwrites the previous
     * value.
     */
    String sql = "", mensagem = "";
    /**
     * Access code received from the caller; it is passed on to the log object and later to
     * MenuPrincipal.
     */
    int codigoLogAcesso = 0;
    int totalUnidades = 0;

    /**
     * Raw list of BeanEmpresas rows, replaced by the result of each ConsultaEmpresas call.
     */
    ArrayList dadosEmpresa = new ArrayList<>();

    /**
     * One bean that is overwritten field by field on every load; whatever it holds when Validar
     * runs is what reaches parametros.
     */
    BeanEmpresas be = new BeanEmpresas();
    GravarLogAcesso gv;
    FormataCampoADireita fcd = new FormataCampoADireita();
    FormataCampoUnidades fc = new FormataCampoUnidades();

    /**
     * Search window for the advanced lookup; its result is read each time this frame regains
     * focus.
     */
    UnidadesConsulta busca = new UnidadesConsulta();

    /** Creates new form SelecionarEmpresa */
    public SelecionarEmpresa(int codigo) {
        // Stored before the log object is built, because gv receives this value.
        codigoLogAcesso = codigo;
        initComponents();

        gv = new GravarLogAcesso(parametros.con, codigoLogAcesso, ocorrencia);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        combo_empresa = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        txt_totalUnidades = new javax.swing.JTextField();
        txt_codigoEmpresaSelecionada = new javax.swing.JTextField();
        bt_validar = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        txt_nomeEmpresaSelecionada = new javax.swing.JTextField();

        // Closing with the title bar only disposes this frame and never calls MenuPrincipal, so
        // parametros is left as it was.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The focus listener is how a result from the advanced search window reaches this frame
        // once that window gives focus back.
        addWindowFocusListener(new java.awt.event.WindowFocusListener() {
            public void windowGainedFocus(java.awt.event.WindowEvent evt) {
                formWindowGainedFocus(evt);
            }
            public void windowLostFocus(java.awt.event.WindowEvent evt) {
            }
        });
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Selecione a Empresa: ");
        jLabel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        combo_empresa.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                combo_empresaItemStateChanged(evt);
            }
        });
        combo_empresa.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                combo_empresaKeyPressed(evt);
            }
        });

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/png/7.png"))); // NOI18N
        jButton1.setText("Busca Avançada");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(combo_empresa, javax.swing.GroupLayout.PREFERRED_SIZE, 676, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton1)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(combo_empresa, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton1))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel2.setText("Total de Unidades: ");

        txt_totalUnidades.setEditable(false);
        txt_totalUnidades.setFont(new java.awt.Font("Tahoma", 1, 11));

        txt_codigoEmpresaSelecionada.setEditable(false);

        bt_validar.setFont(new java.awt.Font("Tahoma", 1, 11));
        bt_validar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/png/54.png"))); // NOI18N
        bt_validar.setText("Validar");
        // Validar starts disabled and is only enabled by a real unit entry, the "00" entry or a
        // search result.
        bt_validar.setEnabled(false);
        bt_validar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bt_validarActionPerformed(evt);
            }
        });
        bt_validar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                bt_validarKeyPressed(evt);
            }
        });

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel3.setText("Unidade selecionada: ");

        txt_nomeEmpresaSelecionada.setEditable(false);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_totalUnidades, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel3)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_codigoEmpresaSelecionada, javax.swing.GroupLayout.PREFERRED_SIZE, 42, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txt_nomeEmpresaSelecionada, javax.swing.GroupLayout.PREFERRED_SIZE, 221, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(bt_validar, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txt_totalUnidades, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txt_codigoEmpresaSelecionada, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(bt_validar)
                    .addComponent(jLabel3)
                    .addComponent(txt_nomeEmpresaSelecionada, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the frame to the layout above, and the frame is then centred on screen.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // Focus goes to the combo first, so keyboard users can choose an entry and press Enter at
        // once.
        combo_empresa.grabFocus();

        sql = "select * from tb_empresas";
        // Loads every company row; the result decides whether the combo is filled at all.
        dadosEmpresa = parametros.oprMySQL.ConsultaEmpresas(sql);

        // With no rows, the user sees a message and the combo stays empty, so Validar can never be
        // enabled.
        if(dadosEmpresa.isEmpty()){
            mensagem = "Nenhuma empresa encontrada";
            mostraMensagem();
            return;
        }

        // Starts from a fresh bean, so fields from an earlier load cannot carry into this one.
        be = new BeanEmpresas();

        CarregaDadosEmpresas();
        
    }//GEN-LAST:event_formWindowOpened
    
    /**
     * Fills the combo in a fixed order: separator, one entry per row in query order, then the
     * all-units entry. With an empty combo, the first addItem also selects the separator, so the
     * item listener runs with key "--" and keeps Validar disabled.
     */
    private void CarregaDadosEmpresas(){

        this.combo_empresa.addItem("---------------------------------------------------------");
        
        // Each pass copies the row into be, so after the loop be holds the last row until a
        // selection reloads it.
        for(int i=0;i<dadosEmpresa.size();i++){
            be.codigoEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).codigoEmpresa;
            be.nomeEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).nomeEmpresa;
            be.nomeUnidade = ((BeanEmpresas)dadosEmpresa.get(i)).nomeUnidade;
            be.cnpjEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).cnpjEmpresa;
            be.inscricaoEstadual = ((BeanEmpresas)dadosEmpresa.get(i)).inscricaoEstadual;
            be.cepEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).cepEmpresa;
            be.cidadeEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).cidadeEmpresa;
            be.bairroEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).bairroEmpresa;
            be.enderecoEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).enderecoEmpresa;
            be.numeroEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).numeroEmpresa;
            be.ufEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).ufEmpresa;
            be.telefoneEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).telefoneEmpresa;
            be.email = ((BeanEmpresas)dadosEmpresa.get(i)).email;
            be.responsavel = ((BeanEmpresas)dadosEmpresa.get(i)).responsavel;
            be.tipoProjeto = ((BeanEmpresas)dadosEmpresa.get(i)).tipoProjeto;

            // After the loop this equals the number of rows; for 3 rows the passes set 1, 2, 3 and
            // the field shows 3.
            totalUnidades = i+1;
            
            String codEmpresa = String.valueOf(be.codigoEmpresa);

            // Only one-digit codes change, so the text before the first space is always the code:
            // 7 becomes "07", while 12 stays "12" and 123 stays "123".
            if(codEmpresa.length() == 1)
                codEmpresa = "0"+be.codigoEmpresa;
            else if(codEmpresa.length() == 2)
                codEmpresa = ""+be.codigoEmpresa;

            // The label format must match the one built in selecionaEmpresa, or setSelectedItem
            // there will not find the entry.
            this.combo_empresa.addItem(codEmpresa+" - Unidade: "+be.nomeUnidade+" - Empresa: "+be.nomeEmpresa);
        }
        // This entry is last, and its "00" key is what MenuPrincipal checks to switch to all-units
        // mode.
        this.combo_empresa.addItem("00 - Consultar todas as Unidades");

        txt_totalUnidades.setText(String.valueOf(totalUnidades));
    }
    /**
     * The event's state change is not checked, so both the deselect and the select event act on
     * the item that is now selected.
     */
    private void combo_empresaItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_combo_empresaItemStateChanged
        String codigoEmpresa = "";
                
        codigoEmpresa = String.valueOf(this.combo_empresa.getSelectedItem());

        // Every combo entry starts with its key, up to the first space: "00" for all units or the
        // zero-padded unit code. The separator has no space, so its key is its first two
        // characters, "--". The rest of this handler depends on that key.
        codigoEmpresa = codigoEmpresa.substring(0, Math.max(2, codigoEmpresa.indexOf(" ")));
        // The key is shown in a read-only field, and MenuPrincipal later reads it back from there
        // to decide between one unit and all units.
        this.txt_codigoEmpresaSelecionada.setText(codigoEmpresa);

        // Only the separator disables Validar; every other key, "00" included, must parse as an
        // integer below.
        if( codigoEmpresa.equals("--") )
            bt_validar.setEnabled(false);
        else{
            bt_validar.setEnabled(true);
            
            // For "00" this gives 0, so the query below looks for code 0, while MenuPrincipal
            // ignores be for that key.
            be.codigoEmpresa = Integer.parseInt(codigoEmpresa);

            sql = "select * from tb_empresas where codigoEmpresa = '"+be.codigoEmpresa+"'";
            dadosEmpresa = parametros.oprMySQL.ConsultaEmpresas(sql);

            // The name field and be are updated from the query result; with no matching row, both
            // keep their previous contents.
            CarregaEmpresa();
        }
    }//GEN-LAST:event_combo_empresaItemStateChanged

    /**
     * The mouse path to confirming the choice; the same work runs on Enter through
     * bt_validarKeyPressed.
     */
    private void bt_validarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_bt_validarActionPerformed

        MenuPrincipal();
        
    }//GEN-LAST:event_bt_validarActionPerformed

    /**
     * Key handling for the combo, which moves the user from choosing to confirming.
     */
    private void combo_empresaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_combo_empresaKeyPressed
        // Enter moves focus to Validar, where a second Enter confirms the choice.
        if(evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER){
            bt_validar.requestFocus();
        }
    }//GEN-LAST:event_combo_empresaKeyPressed

    /**
     * Pressing Enter on Validar confirms even without a click; if the button is disabled it cannot
     * hold focus, so this does not run before a valid choice.
     */
    private void bt_validarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_bt_validarKeyPressed
        if(evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
            MenuPrincipal();
    }//GEN-LAST:event_bt_validarKeyPressed

    /**
     * Also runs on the first focus gain after opening, when busca is still the instance built with
     * the frame.
     */
    private void formWindowGainedFocus(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowGainedFocus
        // An id of 0 is treated as no result from the search window.
        int id = busca.getResultado();
        
        if(id != 0){
            selecionaEmpresa(id);
            
            // A new instance replaces the one whose result was just used, so later focus events
            // query that one instead.
            busca = new UnidadesConsulta();
        }
    }//GEN-LAST:event_formWindowGainedFocus

    /**
     * Applies a code chosen in the search window. It expects the query to return at least one row,
     * because it reads element 0 directly.
     */
    private void selecionaEmpresa(int cod){
        String n = "";
        // The same padding as in CarregaDadosEmpresas: code 5 becomes "05", while codes of two or
        // more digits stay as they are.
        String codEmpresa = String.valueOf(cod);

        if(codEmpresa.length() == 1)
            codEmpresa = "0"+cod;
        else if(codEmpresa.length() == 2)
            codEmpresa = ""+cod;

        // Enabled here directly, because setSelectedItem further down may not change the
        // selection.
        bt_validar.setEnabled(true);

        sql = "select * from tb_empresas where codigoEmpresa = '"+cod+"'";
        dadosEmpresa = parametros.oprMySQL.ConsultaEmpresas(sql);

        // A fresh bean filled from the first row, so nothing from an earlier unit remains.
        be = new BeanEmpresas();
        be.codigoEmpresa = ((BeanEmpresas)dadosEmpresa.get(0)).codigoEmpresa;
        be.nomeEmpresa = ((BeanEmpresas)dadosEmpresa.get(0)).nomeEmpresa;
        be.nomeUnidade = ((BeanEmpresas)dadosEmpresa.get(0)).nomeUnidade;
        be.cnpjEmpresa = ((BeanEmpresas)dadosEmpresa.get(0)).cnpjEmpresa;
        be.inscricaoEstadual = ((BeanEmpresas)dadosEmpresa.get(0)).inscricaoEstadual;
        be.cepEmpresa = ((BeanEmpresas)dadosEmpresa.get(0)).cepEmpresa;
        be.cidadeEmpresa = ((BeanEmpresas)dadosEmpresa.get(0)).cidadeEmpresa;
        be.bairroEmpresa = ((BeanEmpresas)dadosEmpresa.get(0)).bairroEmpresa;
        be.enderecoEmpresa = ((BeanEmpresas)dadosEmpresa.get(0)).enderecoEmpresa;
        be.numeroEmpresa = ((BeanEmpresas)dadosEmpresa.get(0)).numeroEmpresa;
        be.ufEmpresa = ((BeanEmpresas)dadosEmpresa.get(0)).ufEmpresa;
        be.telefoneEmpresa = ((BeanEmpresas)dadosEmpresa.get(0)).telefoneEmpresa;
        be.email = ((BeanEmpresas)dadosEmpresa.get(0)).email;
        be.responsavel = ((BeanEmpresas)dadosEmpresa.get(0)).responsavel;
        be.tipoProjeto = ((BeanEmpresas)dadosEmpresa.get(0)).tipoProjeto;

        txt_nomeEmpresaSelecionada.setText(be.nomeUnidade);

        // Rebuilds the exact combo label, for example "05 - Unidade: X - Empresa: Y", so it can
        // match an existing entry.
        n = codEmpresa+" - Unidade: "+be.nomeUnidade+" - Empresa: "+be.nomeEmpresa;

        // The combo cannot be edited, so a label that is not in its list leaves the selection
        // unchanged. When it does match, the item listener runs and loads the same unit again.
        combo_empresa.setSelectedItem(n);

        // Focus moves to Validar, so a single Enter confirms the unit found by the search.
        bt_validar.grabFocus();
    }

    /**
     * Opens a new search window each time; formWindowGainedFocus reads its result once the user
     * comes back to this frame.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        busca = new UnidadesConsulta();
        busca.setVisible(true);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * The dialog has no parent component, so it is centred on the screen rather than on this
     * frame.
     */
    private void mostraMensagem(){

        JOptionPane.showMessageDialog(null, mensagem);
    }

    /**
     * Copies every returned row into be and shows its unit name; with more than one row the last
     * one wins, and with none nothing changes.
     */
    private void CarregaEmpresa(){
        for(int i=0;i<dadosEmpresa.size();i++){

            be.codigoEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).codigoEmpresa;
            be.nomeEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).nomeEmpresa;
            be.nomeUnidade = ((BeanEmpresas)dadosEmpresa.get(i)).nomeUnidade;
            be.cnpjEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).cnpjEmpresa;
            be.inscricaoEstadual = ((BeanEmpresas)dadosEmpresa.get(i)).inscricaoEstadual;
            be.cepEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).cepEmpresa;
            be.cidadeEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).cidadeEmpresa;
            be.bairroEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).bairroEmpresa;
            be.enderecoEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).enderecoEmpresa;
            be.numeroEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).numeroEmpresa;
            be.ufEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).ufEmpresa;
            be.telefoneEmpresa = ((BeanEmpresas)dadosEmpresa.get(i)).telefoneEmpresa;
            be.email = ((BeanEmpresas)dadosEmpresa.get(i)).email;
            be.responsavel = ((BeanEmpresas)dadosEmpresa.get(i)).responsavel;
            be.tipoProjeto = ((BeanEmpresas)dadosEmpresa.get(i)).tipoProjeto;

            
            // Only the unit name is displayed, while the code field keeps the key taken from the
            // combo label.
            txt_nomeEmpresaSelecionada.setText(be.nomeUnidade);
        }
        
    }

    /**
     * Publishes the choice through the static parametros fields and hands over to the main menu.
     */
    private void MenuPrincipal(){
        // The decision uses the key shown in the code field, not be, so "00" always means all
        // units whatever be holds.
        if(this.txt_codigoEmpresaSelecionada.getText().equals("00")){
            parametros.codigoEmpresa = 0;
            parametros.nomeEmpresa = "Todas";
            parametros.nomeUnidade = "Todas";
            parametros.cnpj = "000000000000000";
            parametros.todas = 1;
        } else{
            // For a single unit, the values come from be, which holds the unit loaded by the
            // latest selection.
            parametros.codigoEmpresa = be.codigoEmpresa;
            parametros.nomeEmpresa = be.nomeEmpresa;
            parametros.nomeUnidade = be.nomeUnidade;
            parametros.cnpj = be.cnpjEmpresa;
            parametros.todas = 0;
        }
        // parametros is filled before the menu is created, so the values are in place when the
        // menu window is built.
        MenuPrincipal mP = new MenuPrincipal(codigoLogAcesso);
        mP.setVisible(true);
        // The menu is made visible first and then maximized to fill the screen.
        mP.setExtendedState(MAXIMIZED_BOTH);
        // Disposing this frame ends the selection step; it cannot be reopened without a new
        // instance.
        this.dispose();
        
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton bt_validar;
    /**
     * Holds only String labels whose text before the first space is the key that the handlers
     * parse.
     */
    private javax.swing.JComboBox<String> combo_empresa;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField txt_codigoEmpresaSelecionada;
    private javax.swing.JTextField txt_nomeEmpresaSelecionada;
    private javax.swing.JTextField txt_totalUnidades;
    // End of variables declaration//GEN-END:variables

}
