/*
 * Maintains the current company's service-list records in tb_listaservicosc through a Swing
 * window. On open, the window loads every record of the company into a table, and it can also
 * search by description. Picking a row reloads that record into the fields, and Save sends either
 * an INSERT or an UPDATE as SQL text through parametros.oprMySQL. The handlers share state through
 * fields: operacao ("I" or "E") is set by Novo or Edit and read by Save, sql is written just
 * before carregaValores runs it, and dadosTipoEntrada holds the last result. preencherTabela and
 * CarregarTexto read that result, so carregaValores must run before either of them.
 */
package Telas;

import Beans.BeanListaServicos;

import TelmeNix.ajustarData;
import TelmeNix.dataAtual;

import Parametros.parametros;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * The frame switches between two modes. In browse mode the table, search and Novo are enabled and
 * the fields are locked. In edit mode the fields, Save and Desfazer are enabled and the table and
 * search are locked. novo and editar enter edit mode. Desfazer, and a successful salvarRegistro or
 * editarRegistro, return to browse mode.
 */
public class TipoEntrada extends javax.swing.JFrame {   
    /**
     * codigoListaServico holds the codServicos of the row last picked in the table, or of the row
     * just inserted. editarRegistro uses it as the update key, so it stays 0 until then.
     */
    int totalRegistros  = 0, linha = 0, coluna = 0, codigoListaServico = 0;
    /**
     * sql is shared scratch space: each action writes its query here, and carregaValores runs
     * whatever it holds. operacao picks insert ("I") or update ("E") at save time. Any other
     * value, such as the initial "" or the "" left after an insert, makes Save parse the fields
     * and then do nothing. mensagem is set just before mostraMensagem shows it.
     */
    String sql = "", mensagem = "", operacao ="", sqlstate ="", tipoPesquisa = "", parametro = "", caixaBanco = "";
    /**
     * Raw value read from column 0 of the selected row, before it is parsed into
     * codigoListaServico.
     */
    Object posicao = new Object();
    /**
     * The table's own model. The constructor fetches it after initComponents has installed it, and
     * preencherTabela clears and refills it.
     */
    DefaultTableModel tb;
    dataAtual dt = new dataAtual();
    ajustarData aj = new ajustarData();
    /**
     * Last query result, a list of BeanListaServicos. Each carregaValores call replaces it, so
     * readers always see the most recent query only.
     */
    ArrayList dadosTipoEntrada = new ArrayList();
    
    /**
     * Working bean, reused for three jobs: a row buffer in preencherTabela, the loaded record in
     * CarregarTexto, and the values to save in pegaValores. Save calls pegaValores right before
     * building its SQL, so the save always uses the current field text.
     */
    BeanListaServicos bls = new BeanListaServicos();
    
    public TipoEntrada() {
        initComponents();
        // The cast relies on initComponents having set a DefaultTableModel on tabela; called
        // before initComponents, tabela would still be null.
        tb = (DefaultTableModel) tabela.getModel();
    }
    
    /**
     * Builds the widgets, layouts and listeners, and each listener only forwards to a handler
     * method below. The F3, F4, F5 and ESC keys named on the buttons come from the menu-item
     * accelerators set further down, not from the buttons themselves.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel8 = new JLabel();
        bt_novo = new JButton();
        bt_editar = new JButton();
        bt_salvar = new JButton();
        bt_cancelar = new JButton();
        bt_sair = new JButton();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        lb_codigo = new JLabel();
        txt_codigo = new JTextField();
        jLabel9 = new JLabel();
        txt_empresa = new JTextField();
        txt_codigoServico = new JTextField();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        txt_descricao = new JTextField();
        painel_2 = new JPanel();
        txt_parametroPesquisa = new JTextField();
        bt_buscar = new JButton();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        combo_tipoPesquisa = new JComboBox<>();
        jLabel6 = new JLabel();
        jScrollPane3 = new JScrollPane();
        tabela = new JTable();
        jLabel7 = new JLabel();
        txt_totalRegistros = new JTextField();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        menu_novo = new JMenuItem();
        menu_editar = new JMenuItem();
        menu_salvar = new JMenuItem();
        menu_sair = new JMenuItem();

        // DISPOSE_ON_CLOSE frees only this window, the same as Sair does through dispose.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Cadastro de Receitas");
        // windowOpened fires once, when the frame is first shown, and formWindowOpened then fills
        // the combo and loads the first list.
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jPanel1.setBorder(BorderFactory.createEtchedBorder());

        jLabel8.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("Funções");
        jLabel8.setBorder(BorderFactory.createEtchedBorder());

        bt_novo.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        bt_novo.setText("Novo (F3)");
        bt_novo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bt_novoActionPerformed(evt);
            }
        });

        bt_editar.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        bt_editar.setText("Editar (F4)");
        bt_editar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bt_editarActionPerformed(evt);
            }
        });

        bt_salvar.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        bt_salvar.setText("Salvar (F5)");
        bt_salvar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bt_salvarActionPerformed(evt);
            }
        });

        bt_cancelar.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        bt_cancelar.setText("Desfazer");
        bt_cancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bt_cancelarActionPerformed(evt);
            }
        });

        bt_sair.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        bt_sair.setText("Sair (ESC)");
        bt_sair.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bt_sairActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jLabel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(bt_novo)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(bt_editar)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(bt_salvar)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(bt_cancelar)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(bt_sair)
                    .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addComponent(jLabel8)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(bt_salvar, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(bt_novo)
                            .addComponent(bt_editar)
                            .addComponent(bt_cancelar)
                            .addComponent(bt_sair)))
                    .addGap(0, 11, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createEtchedBorder());

        jLabel2.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Cadastro - Tipo de Entrada");
        jLabel2.setBorder(BorderFactory.createEtchedBorder());

        lb_codigo.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        lb_codigo.setText("Código: ");

        txt_codigo.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        txt_codigo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txt_codigoFocusLost(evt);
            }
        });

        jLabel9.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel9.setText("Empresa / Unidade: ");

        // Read-only: formWindowOpened fills it from parametros with the company code and unit
        // name.
        txt_empresa.setEditable(false);

        jLabel1.setText("Código Serviço: ");

        jLabel3.setText("Nome / Descrição: ");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(jLabel1)
                        .addComponent(jLabel3)
                        .addComponent(lb_codigo))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addComponent(txt_codigoServico, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 408, Short.MAX_VALUE))
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING)
                                .addComponent(txt_descricao)
                                .addGroup(GroupLayout.Alignment.LEADING, jPanel2Layout.createSequentialGroup()
                                    .addComponent(txt_codigo, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED, 51, Short.MAX_VALUE)
                                    .addComponent(jLabel9)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txt_empresa, GroupLayout.PREFERRED_SIZE, 192, GroupLayout.PREFERRED_SIZE)))
                            .addGap(48, 48, 48))))
                .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addComponent(jLabel2)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lb_codigo)
                        .addComponent(txt_codigo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel9)
                        .addComponent(txt_empresa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txt_codigoServico, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel1))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel3)
                        .addComponent(txt_descricao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        painel_2.setBorder(BorderFactory.createEtchedBorder());

        txt_parametroPesquisa.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txt_parametroPesquisaFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txt_parametroPesquisaFocusLost(evt);
            }
        });
        txt_parametroPesquisa.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_parametroPesquisaKeyPressed(evt);
            }
        });

        bt_buscar.setText("Buscar");
        bt_buscar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bt_buscarActionPerformed(evt);
            }
        });
        bt_buscar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                bt_buscarKeyPressed(evt);
            }
        });

        jLabel4.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("Opções de Busca");
        jLabel4.setBorder(BorderFactory.createEtchedBorder());

        jLabel5.setText("Forma de Pesquisa: ");

        // Starts with one empty item. formWindowOpened replaces it with the real options.
        combo_tipoPesquisa.setModel(new DefaultComboBoxModel<>(new String[] { "" }));
        combo_tipoPesquisa.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                combo_tipoPesquisaItemStateChanged(evt);
            }
        });

        jLabel6.setText("Parâmetro: ");

        GroupLayout painel_2Layout = new GroupLayout(painel_2);
        painel_2.setLayout(painel_2Layout);
        painel_2Layout.setHorizontalGroup(
            painel_2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(painel_2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel5)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(combo_tipoPesquisa, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jLabel6)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(txt_parametroPesquisa)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(bt_buscar)
                    .addContainerGap())
                .addComponent(jLabel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        painel_2Layout.setVerticalGroup(
            painel_2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, painel_2Layout.createSequentialGroup()
                    .addComponent(jLabel4)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(painel_2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(bt_buscar)
                        .addComponent(txt_parametroPesquisa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel5)
                        .addComponent(combo_tipoPesquisa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel6))
                    .addContainerGap())
        );

        tabela.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        // Columns match the row array built in preencherTabela: Seq is codServicos (the key
        // atualizarFormulario reads back from column 0), Cod. Servico is codigo, and Descrição is
        // the description.
        tabela.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Seq", "Cod. Servico", "Descrição"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            // canEdit is all false, so no cell can be edited and the table serves only for
            // selecting a record.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // With auto-resize off, the widths set in preencherTabela (40, 60 and 200 pixels) are kept
        // as they are rather than stretched to the viewport, and the scroll pane scrolls sideways
        // when needed.
        tabela.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Both a mouse click and a key release reload the form, so moving the selection with the
        // arrow keys also updates the fields.
        tabela.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tabelaMouseClicked(evt);
            }
        });
        tabela.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                tabelaKeyReleased(evt);
            }
        });
        jScrollPane3.setViewportView(tabela);

        jLabel7.setText("Total de Registros: ");

        txt_totalRegistros.setEditable(false);

        jMenu1.setText("Arquivo");

        // These accelerators make F3, F4, F5 and ESC work anywhere in the window, and each one
        // calls the same code as its matching button.
        menu_novo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
        menu_novo.setText("Novo");
        menu_novo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                menu_novoActionPerformed(evt);
            }
        });
        jMenu1.add(menu_novo);

        menu_editar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
        menu_editar.setText("Editar");
        menu_editar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                menu_editarActionPerformed(evt);
            }
        });
        jMenu1.add(menu_editar);

        menu_salvar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        menu_salvar.setText("Salvar");
        menu_salvar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                menu_salvarActionPerformed(evt);
            }
        });
        jMenu1.add(menu_salvar);

        menu_sair.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        menu_sair.setText("Sair");
        menu_sair.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                menu_sairActionPerformed(evt);
            }
        });
        jMenu1.add(menu_sair);

        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);

        // Stacks the panels from top to bottom: the function buttons, the form, the search bar,
        // the table (158 pixels high) and the total-records line.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                .addComponent(painel_2, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(jLabel7)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txt_totalRegistros, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE))
                                .addComponent(jScrollPane3, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 576, Short.MAX_VALUE)
                                .addComponent(jPanel2, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addGap(0, 10, Short.MAX_VALUE))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addContainerGap())))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(painel_2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel7)
                        .addComponent(txt_totalRegistros, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
        // Comes after pack, because centering with a null parent uses the packed size of the frame
        // to place it in the middle of the screen.
        setLocationRelativeTo(null);
    }// </editor-fold>                        

    /**
     * novo() runs first because it clears the fields; the placeholder set afterwards would
     * otherwise be wiped. pegaValores needs a number in txt_codigo, and the INSERT does not use
     * it. Because "99999" does not match the selected key, Desfazer clears the fields after Novo.
     */
    private void bt_novoActionPerformed(ActionEvent evt) {                                        
        novo();
        txt_codigo.setText("99999");
        operacao = "I";
    }                                       

    private void bt_editarActionPerformed(ActionEvent evt) {                                          
        // operacao is set before editar, and editar does not clear the fields, so the selected
        // record stays on screen. The UPDATE is keyed by codigoListaServico, not by the text in
        // txt_codigo.
        operacao = "E";
        editar();
    }                                         

    private void bt_salvarActionPerformed(ActionEvent evt) {                                          
        // bls is rebuilt from the fields before the insert or update is chosen. A parse error
        // there is shown as a message, and nothing is saved.
        if(!pegaValores()) return;
        // Only "I" and "E" lead to a database call. Any other operacao leaves this handler after
        // the parse with nothing saved.
        if(operacao.equals("I")){
            salvarRegistro();
        }else if(operacao.equals("E")){
            editarRegistro();
        }//fim if operacao       
    }                                         

    /**
     * Cancel goes back to browse mode. desabilitarControles also disables Edit, so Edit is enabled
     * again only when txt_codigo still holds the key of the selected row, meaning a record is
     * shown. Any other text, such as the insert placeholder, empty or non-numeric text, clears the
     * fields instead.
     */
    private void bt_cancelarActionPerformed(ActionEvent evt) {                                            
        desabilitarControles();
        bt_salvar.setEnabled(false);
        bt_cancelar.setEnabled(false);
        txt_parametroPesquisa.setEnabled(true);
        bt_buscar.setEnabled(true);
        bt_novo.setEnabled(true);
        tabela.setEnabled(true);
        try{
            // Example: if the selected row has Seq 12 and txt_codigo reads "12", Edit is enabled
            // again and the fields stay. If txt_codigo reads "99999" after Novo, they differ and
            // the fields are cleared.
            if(Integer.parseInt(txt_codigo.getText()) == codigoListaServico){
                bt_editar.setEnabled(true);
            }else{
                limparCampos();
            }
        }catch(Exception e){
            limparCampos();
        }//fim try
    }                                           

    private void bt_sairActionPerformed(ActionEvent evt) {                                        
        // Closes only this frame and releases its resources.
        dispose();
    }                                       

    private void txt_codigoFocusLost(FocusEvent evt) {                                     
        
    }                                    

    private void txt_parametroPesquisaFocusGained(FocusEvent evt) {                                                  
        
    }                                                 

    private void txt_parametroPesquisaFocusLost(FocusEvent evt) {                                                
        
    }                                               

    private void txt_parametroPesquisaKeyPressed(KeyEvent evt) {                                                 
        // Enter only moves the focus to Buscar. The search itself runs on Buscar's action, for
        // example when it is clicked or activated by the space bar.
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){//se for pressionado ENTER, passa o foco para o botao buscar
            try{                
                bt_buscar.requestFocus();
            }catch(Exception e){
                JOptionPane.showMessageDialog(null, "Erro no campo buscar!"+e);
            }//fim try
        }//fim if registro
    }                                                

    /**
     * Reads the chosen search type and the parameter fresh from the widgets each time, builds the
     * query and then loads and shows the results.
     */
    private void bt_buscarActionPerformed(ActionEvent evt) {                                          
        tipoPesquisa = String.valueOf(combo_tipoPesquisa.getSelectedItem());
        parametro = txt_parametroPesquisa.getText();
        try{
            // The separator is the combo's first item and is selected after opening, so the user
            // has to pick a real option before anything is queried.
            if(tipoPesquisa.equals("---------------------")){
                mensagem = "Favor, selecione um tipo de pesquisa";
                mostraMensagem();
                return;
            }else{                
                if(tipoPesquisa.equals("Descrição")){
                    // The parameter is escaped before it goes into the LIKE pattern. Example:
                    // d'agua becomes like ('%d''agua%'). An empty parameter gives '%%', which
                    // matches every non-null description of the company.
                    sql = "select * from tb_listaservicosc where codigoEmpresa = '"+parametros.codigoEmpresa+"' and descricao like ('%"+escaparSql(parametro)+"%')";
                }else if(tipoPesquisa.equals("Todos")){
                    sql = "select * from tb_caixa_banco where codigoEmpresa = '"+parametros.codigoEmpresa+"'";
                }//fim if tiposPesquisa
                // On an empty result, carregaValores shows its message and returns.
                // preencherTabela still runs and shows an empty table with a total of 0.
                carregaValores();
                preencherTabela();
                return;
            }//fim if tipoPesquisa
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, "Erro no botão Buscar!"+e);
        }//fim try
    }                                         

    private void bt_buscarKeyPressed(KeyEvent evt) {                                     
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
            
        }//fim if registro
    }                                    

    private void combo_tipoPesquisaItemStateChanged(ItemEvent evt) {                                                    
        // Only records the selection; bt_buscarActionPerformed reads the combo again itself, so
        // this value is not needed there.
        tipoPesquisa = String.valueOf(combo_tipoPesquisa.getSelectedItem());
    }                                                   

    private void tabelaMouseClicked(MouseEvent evt) {                                    
        // A click on empty space below the rows leaves the selection as it is, and
        // atualizarFormulario returns at once if no row is selected.
        atualizarFormulario();
    }                                   

    private void tabelaKeyReleased(KeyEvent evt) {                                   
        atualizarFormulario();
    }                                  

    private void menu_novoActionPerformed(ActionEvent evt) {                                          
        // Same steps as bt_novoActionPerformed, so the F3 key and the button behave alike; keep
        // the two in step when changing either one.
        novo();
        txt_codigo.setText("99999");
        operacao = "I";
    }                                         

    private void menu_editarActionPerformed(ActionEvent evt) {                                            
        operacao = "E";
        editar();
    }                                           

    private void menu_salvarActionPerformed(ActionEvent evt) {                                            
        // Same sequence as bt_salvarActionPerformed: parse the fields, and save only if parsing
        // succeeded.
        if(!pegaValores()) return;
        if(operacao.equals("I")){
            salvarRegistro();
        }else if(operacao.equals("E")){
            editarRegistro();
        }//fim if operacao
    }                                           

    private void menu_sairActionPerformed(ActionEvent evt) {                                          
        dispose();
    }                                         

    private void formWindowOpened(WindowEvent evt) {                                  
        // Locks the fields and Save, Desfazer and Edit first, so the window starts in browse mode
        // with no record loaded.
        desabilitarControles();
        String data = "";
        txt_empresa.setText(parametros.codigoEmpresa+" - "+parametros.nomeUnidade);
        // The date is only printed to the console and is not used anywhere else in this window.
        data = dt.pegarDataAtualBRA();//pegando a data atual
        System.out.println(data);
        // Clearing first makes the combo hold exactly two items, the separator and "Descrição".
        // Adding the first item selects it, and the item listener stores it in tipoPesquisa.
        combo_tipoPesquisa.removeAllItems();
        combo_tipoPesquisa.addItem("---------------------");
        combo_tipoPesquisa.addItem("Descrição");
        dadosTipoEntrada = new ArrayList();
        bls = new BeanListaServicos();
        // The initial list holds every record of the current company, with no filter.
        sql = "select * from tb_listaservicosc where codigoEmpresa = '"+parametros.codigoEmpresa+"'";
        carregaValores();
        preencherTabela();
    }                                 

    /**
     * Enters edit mode for a new record: it enables the fields, Save and Desfazer, locks search,
     * Novo, Edit and the table, and then clears the fields.
     */
    public void novo(){
        habilitarControles();
        txt_codigoServico.requestFocus();
        bt_salvar.setEnabled(true);
        bt_cancelar.setEnabled(true);
        txt_parametroPesquisa.setEnabled(false);
        bt_buscar.setEnabled(false);
        bt_novo.setEnabled(false);
        bt_editar.setEnabled(false);
        tabela.setEnabled(false);
        limparCampos();
    }
    
    /**
     * Enters edit mode like novo but keeps the fields, so the record loaded from the table can be
     * changed in place.
     */
    public void editar(){
        habilitarControles();
        txt_codigoServico.requestFocus();
        bt_salvar.setEnabled(true);
        bt_cancelar.setEnabled(true);
        txt_parametroPesquisa.setEnabled(false);
        bt_buscar.setEnabled(false);
        bt_novo.setEnabled(false);
        bt_editar.setEnabled(false);
        tabela.setEnabled(false);
    }
    
    /**
     * Enables only the three input fields. Each caller sets the button states itself.
     */
    public void habilitarControles(){
        txt_codigo.setEnabled(true);
        txt_codigoServico.setEnabled(true);
        txt_descricao.setEnabled(true);
    }
    
    /**
     * Empties the three input fields. It leaves codigoListaServico as it is, so the stored key
     * stays even after the fields are cleared.
     */
    public void limparCampos(){
        txt_codigo.setText("");
        txt_codigoServico.setText("");
        txt_descricao.setText("");
    }
    
    /**
     * Disables Save, Desfazer, Edit and the fields. It does not touch Novo, the search or the
     * table, so callers that return to browse mode enable those themselves.
     */
    public void desabilitarControles(){
        bt_salvar.setEnabled(false);
        bt_cancelar.setEnabled(false);
        bt_editar.setEnabled(false);
        txt_codigo.setEnabled(false);
        txt_codigoServico.setEnabled(false);
        txt_descricao.setEnabled(false);
    }
    
    /**
     * Runs the query currently held in sql and replaces dadosTipoEntrada with the result. The
     * callers run the next step whether or not the result is empty, so they must handle an empty
     * list.
     */
    private void carregaValores(){
        bls = new BeanListaServicos();
        dadosTipoEntrada = new ArrayList();
        dadosTipoEntrada = parametros.oprMySQL.ConsultaTipoEntrada(sql);
        if(dadosTipoEntrada.isEmpty()){
            mensagem = "Nenhuma lista de serviços localizada";
            mostraMensagem();
            return;
        }
    }
    
    /**
     * Clears the model, sets the column widths and then appends one row per bean in
     * dadosTipoEntrada. Any exception is shown as a message, and rows added before it stay in the
     * table.
     */
    private void preencherTabela(){
        try{            
            // setNumRows(0) removes every old row first, so repeated searches do not pile up
            // results.
            tb.setNumRows(0);
            totalRegistros = 0;
            bls = new BeanListaServicos();
            tabela.getColumnModel().getColumn(0).setPreferredWidth(40);//primeiro valor é qual valuna do JTable e o segundo é o tamanho PIXEL do JTable
            tabela.getColumnModel().getColumn(1).setPreferredWidth(60);//primeiro valor é qual valuna do JTable e o segundo é o tamanho PIXEL do JTable
            tabela.getColumnModel().getColumn(2).setPreferredWidth(200);//primeiro valor é qual valuna do JTable e o segundo é o tamanho PIXEL do JTable
            for(int i = 0; i < dadosTipoEntrada.size(); i++){//varrendo o ArrayList de consulta para passar para o bean
                // Each bean's fields are copied into bls and then into a row array, in the same
                // order as the column headers.
                bls.codServicos             = ((BeanListaServicos)dadosTipoEntrada.get(i)).codServicos;
                bls.codigoEmpresa           = ((BeanListaServicos)dadosTipoEntrada.get(i)).codigoEmpresa;
                bls.codigo                  = ((BeanListaServicos)dadosTipoEntrada.get(i)).codigo;
                bls.descricao                  = ((BeanListaServicos)dadosTipoEntrada.get(i)).descricao;
                // After the loop this equals the list size. For example, 3 rows give 1, 2 and 3 on
                // the way and 3 at the end. With an empty list it stays 0.
                totalRegistros = i + 1;
                tb.addRow(new Object[]{bls.codServicos, bls.codigo, bls.descricao});            
            }
            // Shows the count after the loop, so a failure part-way through leaves the previous
            // total on screen.
            txt_totalRegistros.setText(String.valueOf(totalRegistros));
        } catch(Exception erro){
            mensagem = "Erro: "+erro;
            mostraMensagem();
        }//fim try     
    }
    
    private void mostraMensagem(){
        // A null parent centers the dialog on the screen. It is modal, so the caller waits until
        // the user closes it.
        JOptionPane.showMessageDialog(null, mensagem);
    }
    
    // escapa barras invertidas e aspas simples para uso dentro de literais SQL
    private String escaparSql(String valor){
        if(valor == null){
            return null;
        }
        // Turns each backslash into two and each single quote into two quotes, so the text stays
        // inside its SQL literal. Example: a\b'c becomes a\\b''c. A null input returns null, which
        // the string concatenation writes as the text null.
        return valor.replace("\\", "\\\\").replace("'", "''");
    }
    
    private void salvarRegistro(){
        // codServicos is not in the column list, so the database assigns the key and the "99999"
        // placeholder is never stored. codigoEmpresa comes from pegaValores, which took it from
        // parametros.
        sql = "insert into tb_listaservicosc (codigoEmpresa, codigo, descricao) values ('"+bls.codigoEmpresa+"', '"+bls.codigo+"', '"+escaparSql(bls.descricao)+"')";
        sqlstate = parametros.oprMySQL.IncluirRegistro(sql);
        // "00000" is the SQLSTATE for success; any other value is treated as a failed insert.
        if(sqlstate.equals("00000")){
            // The new row's key, so that Edit right after the insert changes this row. The insert
            // mode ends here, so Save (F5) does not insert the row again.
            codigoListaServico = parametros.oprMySQL.consultaMaxCodigo("select last_insert_id() as codServicos", "codServicos");
            txt_codigo.setText(String.valueOf(codigoListaServico));
            operacao = "";
            mensagem = "Registro inserido com sucesso!";
            mostraMensagem();
            desabilitarControles();
            bt_novo.setEnabled(true);
            txt_parametroPesquisa.setEnabled(true);
            bt_buscar.setEnabled(true);
            tabela.setEnabled(true);
            bt_editar.setEnabled(true);
            // Reloads the full company list so the new row appears in the table. The fields keep
            // showing the saved values.
            sql = "select * from tb_listaservicosc where codigoEmpresa = '"+parametros.codigoEmpresa+"'";
            carregaValores();
            preencherTabela();
        }else{            
            // On failure, operacao stays "I" and the fields and Save stay enabled, so the user can
            // correct the input and save again.
            mensagem = "Erro ao inserir registro";
            mostraMensagem();
            bt_novo.setEnabled(true);
        }//fim if SQLState
    }
    
    private void editarRegistro(){
        // Keyed by codigoListaServico, the Seq of the row last loaded from the table. Example:
        // after picking the row with Seq 12, the clause is where codServicos = '12', whatever
        // txt_codigo now says.
        sql = "update tb_listaservicosc set codigo = '"+bls.codigo+"', descricao = '"+escaparSql(bls.descricao)+"' where codServicos = '"+codigoListaServico+"'";
        sqlstate = parametros.oprMySQL.AlterarRegistro(sql);
        // On success the window goes back to browse mode and the list is reloaded. operacao stays
        // "E", but Save is disabled until Edit or Novo is used again.
        if(sqlstate.equals("00000")){
            mensagem = "Registro alterado com sucesso!";
            mostraMensagem();
            desabilitarControles();
            bt_novo.setEnabled(true);
            txt_parametroPesquisa.setEnabled(true);
            bt_buscar.setEnabled(true);
            tabela.setEnabled(true);
            bt_editar.setEnabled(true);
            sql = "select * from tb_listaservicosc where codigoEmpresa = '"+parametros.codigoEmpresa+"'";
            carregaValores();
            preencherTabela();
        }else{            
            // On failure, edit mode stays active with the typed values, so the update can be
            // retried.
            mensagem = "Erro ao alterar registro";
            mostraMensagem();
            bt_novo.setEnabled(true);
        }//fim if SQLState
    }
    
    /**
     * Builds a fresh bean from the fields. If a parse fails, for example "abc" or an empty
     * txt_codigo, the error is shown and false is returned, so the caller saves nothing.
     */
    private boolean pegaValores(){
        try{
            bls = new BeanListaServicos();            
            // Neither SQL statement reads codServicos, but the parse still requires digits here,
            // which is why Novo puts "99999" in this field.
            bls.codServicos = Integer.parseInt(txt_codigo.getText());
            // The company always comes from parametros and not from the loaded row, so an insert
            // goes to the company this window was opened for.
            bls.codigoEmpresa = parametros.codigoEmpresa;   
            // The service code must be a whole number. Example: "12a" or "" throws
            // NumberFormatException, and its message is shown.
            bls.codigo = Integer.parseInt(txt_codigoServico.getText());        
            bls.descricao = txt_descricao.getText();
        }catch(Exception erro){
            mensagem = "Erro: "+erro.getMessage();
            mostraMensagem();
            return false;
        }//fim try
        return true;
    }
    
    /**
     * Loads the selected row into the fields. With no row selected, getSelectedRow returns -1 and
     * nothing is loaded.
     */
    private void atualizarFormulario(){
        if(tabela.getSelectedRow() < 0) return;
        bt_editar.setEnabled(true);
        // The view row index is used directly with getValueAt, so the key is read from the same
        // row the user selected.
        linha = tabela.getSelectedRow();//pega qual foi a linha selecionada
        coluna = tabela.getSelectedColumn();//pega qual a columa selecionada
        posicao = tabela.getValueAt(linha, 0);
        // Column 0 holds codServicos, so this is the key that editarRegistro later uses in its
        // WHERE clause and that Desfazer compares with txt_codigo.
        codigoListaServico = Integer.parseInt(posicao.toString());
        // Reloads the chosen record from the database instead of taking it from the table row,
        // filtered by both company and key. CarregarTexto then reads the first element of the
        // result.
        sql = "select * from tb_listaservicosc where codigoEmpresa = '"+parametros.codigoEmpresa+"' and codServicos = '"+codigoListaServico+"'";
        carregaValores();
        CarregarTexto();
    }
    
    /**
     * Copies the first bean of dadosTipoEntrada into bls and then into the fields, so it must
     * follow the carregaValores call for the chosen key. txt_codigo receives codServicos, which
     * equals codigoListaServico, so Desfazer keeps the fields.
     */
    private void CarregarTexto(){
        bls.codServicos = ((BeanListaServicos)dadosTipoEntrada.get(0)).codServicos;
        bls.codigoEmpresa = ((BeanListaServicos)dadosTipoEntrada.get(0)).codigoEmpresa;
        bls.codigo = ((BeanListaServicos)dadosTipoEntrada.get(0)).codigo;
        bls.descricao = ((BeanListaServicos)dadosTipoEntrada.get(0)).descricao;
       
        txt_codigo.setText(String.valueOf(bls.codServicos));
        txt_codigoServico.setText(String.valueOf(bls.codigo));
        txt_descricao.setText(bls.descricao);
    }
    
    // Variables declaration - do not modify                     
    private JButton bt_buscar;
    private JButton bt_cancelar;
    private JButton bt_editar;
    private JButton bt_novo;
    private JButton bt_sair;
    private JButton bt_salvar;
    private JComboBox<String> combo_tipoPesquisa;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JMenu jMenu1;
    private JMenuBar jMenuBar1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane3;
    private JLabel lb_codigo;
    private JMenuItem menu_editar;
    private JMenuItem menu_novo;
    private JMenuItem menu_sair;
    private JMenuItem menu_salvar;
    private JPanel painel_2;
    private JTable tabela;
    /**
     * Holds codServicos for a loaded record, or the "99999" placeholder while inserting. Desfazer
     * compares it with codigoListaServico to decide whether to keep or clear the fields.
     */
    private JTextField txt_codigo;
    private JTextField txt_codigoServico;
    private JTextField txt_descricao;
    private JTextField txt_empresa;
    private JTextField txt_parametroPesquisa;
    private JTextField txt_totalRegistros;
    // End of variables declaration                   
}
