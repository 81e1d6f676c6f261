/*
 * Lists, searches, inserts and edits rows of tb_empresas in a Swing window, with a CEP lookup that
 * fills the address fields and a logo picker that previews an image. Opening the window locks the
 * form, fills the UF combo and loads every row into the table. Clicking or arrowing through the
 * table re-queries that one row by code and copies it into the fields. Novo or Editar sets
 * operacao and unlocks the form, and Salvar first rebuilds the shared bean through pegaValores,
 * then sends an insert or update string through parametros.oprMySQL. The fields sql, mensagem, be
 * and codigoEmpresa are shared scratch state: each query overwrites sql, mostraMensagem shows
 * whatever mensagem holds, and updates target the code last selected or inserted.
 */
package Telas;

import Beans.BeanCEP;
import Beans.BeanEmpresas;
import Beans.BeanEstados;

import TelmeNix.FormataCPFCNPJ;
import TelmeNix.ajustarData;
import TelmeNix.dataAtual;

import Parametros.parametros;

import java.awt.Font;
import java.awt.Image;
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
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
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
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * All handlers are Swing listeners, so they run one at a time on the event dispatch thread and
 * read and write the fields below without synchronization. The form moves between two modes:
 * browsing, where the table, search and Novo are usable, and editing, where only the inputs,
 * Salvar and Desfazer are. Each handler that changes mode sets the buttons explicitly instead of
 * relying on a previous state.
 */
public class Unidades extends JFrame
{
    /**
     * codigoEmpresa holds the code of the row last picked in the table, or of the row just
     * inserted, and is the key editarRegistro updates, not the code typed in the form.
     */
    int totalRegistros            = 0         , linha = 0                    , coluna        = 0            , codigoEmpresa               = 0;
    /**
     * sql is one shared query buffer. Every method that talks to the database assigns it first, so
     * after any call it holds the last statement built. operacao is "I" after Novo and "E" after
     * Editar. It starts as "", and a successful insert sets it back to "". mensagem is written
     * just before each mostraMensagem call.
     */
    String sql                    = ""        , mensagem                     = ""            , operacao      = ""           , sqlstate                    = ""           , 
           tipoPesquisa           = ""        , parametro                    = ""            , pastaImagem   = "";
    /**
     * Receives the raw column-0 value of the selected table row before it is parsed into
     * codigoEmpresa.
     */
    Object posicao                = new Object();
    /**
     * The table's model, cast once in the constructor; preencherTabela clears and refills it on
     * every reload.
     */
    DefaultTableModel tb;
    dataAtual dt                  = new dataAtual();
    ajustarData aj                = new ajustarData();
    FormataCPFCNPJ f              = new FormataCPFCNPJ();
    /**
     * Replaced by each carregaValores call with the rows of the latest query. preencherTabela
     * walks all of them, while CarregarTexto reads only element 0. Its elements are cast to
     * BeanEmpresas wherever they are read, so the query result has to hold those beans.
     */
    ArrayList dadosEmpresas       = new ArrayList();
    /**
     * Holds the tb_cep rows of the last lookup; PreencherCEP copies from it into bc.
     */
    ArrayList dadosCep            = new ArrayList();
    /**
     * Holds the tb_estados rows, used only to fill combo_UF.
     */
    ArrayList dadosEstados        = new ArrayList();
    /**
     * be is the single working bean. pegaValores and CarregarTexto each replace it with a new
     * instance. preencherTabela also replaces it and uses it as a scratch row, so after a table
     * refresh it no longer holds what the form last saved. That is why Salvar always rebuilds it
     * from the fields first.
     */
    BeanEmpresas be               = new BeanEmpresas();
    /**
     * Reused by every CEP lookup. PegaCEP writes the cleaned CEP into it, and PreencherCEP then
     * overwrites all five of its fields from the result.
     */
    BeanCEP bc                    = new BeanCEP();
    BeanEstados bes               = new BeanEstados();
    /**
     * Together with pastaImagem, holds the file picked for the logo; carregaImagem loads the
     * picture from pastaImagem.
     */
    File arquivoPasta             = null;
    JFileChooser seletor          = new JFileChooser();
    BufferedImage lerImagem;
    ImageIcon imageIcon;
    Image image;
    InputStream InputStr          = null;
    FileOutputStream OutputStr    = null;
    FileDescriptor FileDes        = null;    
    BufferedImage LeitorImagem    = null;
    byte []imagem                 = null;

    /**
     * Builds the components first because tabela only exists after initComponents, and the cast
     * relies on the anonymous DefaultTableModel subclass installed there. No data is loaded here;
     * that waits for the windowOpened event.
     */
    public Unidades()
    {
        initComponents();
        tb = (DefaultTableModel) tabela.getModel();
    }
    
    /**
     * Creates every component and sets its texts, masks and listeners. It then lays out the button
     * bar, form, logo, search panel, table and footer with GroupLayout, and finally packs and
     * centers the frame. Each anonymous listener only forwards to a private handler method below,
     * so behaviour changes belong in those handlers.
     */
    private void initComponents()
    {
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
        jLabel1 = new JLabel();
        txt_nomeEmpresa = new JTextField();
        jLabel3 = new JLabel();
        txt_nomeUnidade = new JTextField();
        jLabel9 = new JLabel();
        txt_CNPJ = new JFormattedTextField();
        jLabel10 = new JLabel();
        txt_inscricaoEstadual = new JTextField();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        txt_cep = new JFormattedTextField();
        jLabel13 = new JLabel();
        txt_cidade = new JTextField();
        txt_bairro = new JTextField();
        jLabel14 = new JLabel();
        txt_endereco = new JTextField();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();
        txt_numero = new JTextField();
        jLabel17 = new JLabel();
        combo_UF = new JComboBox<>();
        jLabel18 = new JLabel();
        txt_telefone = new JTextField();
        txt_email = new JTextField();
        jLabel19 = new JLabel();
        txt_responsavel = new JTextField();
        jLabel20 = new JLabel();
        txt_tipoProjeto = new JTextField();
        jLabel21 = new JLabel();
        txt_dataAbertura = new JFormattedTextField();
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
        jPanel3 = new JPanel();
        jLabel22 = new JLabel();
        label_imagem = new JLabel();
        bt_selecionarLogo = new JButton();
        label_rodape = new JLabel();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        menu_novo = new JMenuItem();
        menu_editar = new JMenuItem();
        menu_salvar = new JMenuItem();
        menu_sair = new JMenuItem();
        jMenu2 = new JMenu();
        jMenuItem1 = new JMenuItem();

        // Closing the window disposes only this frame; the rest of the application keeps running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Cadastro de Unidades");
        // windowOpened fires once, the first time the frame is shown, and that is what loads the
        // UF list and the table.
        addWindowListener(new WindowAdapter()
        {
            public void windowOpened(WindowEvent evt)
            {
                formWindowOpened(evt);
            }
        });

        jPanel1.setBorder(BorderFactory.createEtchedBorder());

        // Style 1 equals Font.BOLD; the same bold Tahoma 11 is used for the section titles, the
        // function buttons and the table.
        jLabel8.setFont(new Font("Tahoma", 1, 11));
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("Funções");
        jLabel8.setBorder(BorderFactory.createEtchedBorder());

        bt_novo.setFont(new Font("Tahoma", 1, 11));
        // The key in the caption is not bound to the button itself. F3 reaches menu_novo through
        // its accelerator, and that handler repeats these steps.
        bt_novo.setText("Novo (F3)");
        bt_novo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                bt_novoActionPerformed(evt);
            }
        });

        bt_editar.setFont(new Font("Tahoma", 1, 11));
        bt_editar.setText("Editar (F4)");
        bt_editar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                bt_editarActionPerformed(evt);
            }
        });

        bt_salvar.setFont(new Font("Tahoma", 1, 11));
        bt_salvar.setText("Salvar (F5)");
        bt_salvar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                bt_salvarActionPerformed(evt);
            }
        });

        bt_cancelar.setFont(new Font("Tahoma", 1, 11));
        bt_cancelar.setText("Desfazer");
        bt_cancelar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                bt_cancelarActionPerformed(evt);
            }
        });

        bt_sair.setFont(new Font("Tahoma", 1, 11));
        bt_sair.setText("Sair (ESC)");
        bt_sair.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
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
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(bt_novo)
                        .addComponent(bt_editar)
                        .addComponent(bt_salvar)
                        .addComponent(bt_cancelar)
                        .addComponent(bt_sair))
                    .addGap(0, 11, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createEtchedBorder());

        jLabel2.setFont(new Font("Tahoma", 1, 11));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Cadastro de Unidades");
        jLabel2.setBorder(BorderFactory.createEtchedBorder());

        lb_codigo.setFont(new Font("Tahoma", 1, 11));
        lb_codigo.setText("Código: ");

        txt_codigo.setFont(new Font("Tahoma", 1, 11));
        // The handler is empty; removing it means removing this listener as well, or the call will
        // not compile.
        txt_codigo.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent evt)
            {
                txt_codigoFocusLost(evt);
            }
        });

        jLabel1.setText("Nome Empresa: ");

        jLabel3.setText("Nome Unidade: ");

        jLabel9.setText("C.N.P.J: ");

        // MaskFormatter throws ParseException only for an invalid pattern; in that case the stack
        // trace is printed and the field works without a mask. The mask takes digits at each # and
        // fixes the dots, slash and hyphen, which pegaValores strips before saving.
        try {
            txt_CNPJ.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##.###.###/####-##")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        txt_CNPJ.addFocusListener(new FocusAdapter()
        {
            public void focusGained(FocusEvent evt)
            {
                txt_CNPJFocusGained(evt);
            }
            public void focusLost(FocusEvent evt)
            {
                txt_CNPJFocusLost(evt);
            }
        });

        jLabel10.setText("Inscrição Estadual: ");

        jLabel11.setText("Data de Abertura: ");

        jLabel12.setText("CEP: ");

        try {
            // The unfilled places of this mask show as spaces, which PegaCEP removes along with
            // the hyphen before checking the value.
            txt_cep.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("#####-###")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        txt_cep.addFocusListener(new FocusAdapter()
        {
            public void focusGained(FocusEvent evt)
            {
                txt_cepFocusGained(evt);
            }
            public void focusLost(FocusEvent evt)
            {
                txt_cepFocusLost(evt);
            }
        });
        txt_cep.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                txt_cepMouseClicked(evt);
            }
        });
        // Key releases go to txt_cepKeyReleased, which reacts only to Enter.
        txt_cep.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent evt)
            {
                txt_cepKeyReleased(evt);
            }
        });

        jLabel13.setText("Cidade: ");

        jLabel14.setText("Bairro: ");

        jLabel15.setText("Endereço: ");

        jLabel16.setText("Número: ");

        jLabel17.setText("UF: ");

        // Starts with no items; PreencheComboUF fills it when the window opens. limparCampos
        // selects index 0, so the combo must have been filled before the form is cleared.
        combo_UF.setModel(new DefaultComboBoxModel<String>(new String[0]));
        combo_UF.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent evt)
            {
                combo_UFFocusLost(evt);
            }
        });

        jLabel18.setText("Telefone: ");

        jLabel19.setText("Email: ");

        jLabel20.setText("Responsável: ");

        jLabel21.setText("Tipo do Projeto: ");

        try {
            // The date is typed in this two-two-four digit mask. pegaValores passes the text
            // through aj.inverterData with mode 2 before saving, and CarregarTexto and
            // preencherTabela use mode 1 on the way back to the screen.
            txt_dataAbertura.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("##/##/####")));
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        txt_dataAbertura.addFocusListener(new FocusAdapter()
        {
            public void focusGained(FocusEvent evt)
            {
                txt_dataAberturaFocusGained(evt);
            }
            public void focusLost(FocusEvent evt)
            {
                txt_dataAberturaFocusLost(evt);
            }
        });
        txt_dataAbertura.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                txt_dataAberturaMouseClicked(evt);
            }
        });
        txt_dataAbertura.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent evt)
            {
                txt_dataAberturaKeyReleased(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING)
                        .addComponent(jLabel12)
                        .addComponent(jLabel1)
                        .addComponent(lb_codigo)
                        .addComponent(jLabel9)
                        .addComponent(jLabel14)
                        .addComponent(jLabel18)
                        .addComponent(jLabel20)
                        .addComponent(jLabel21))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(txt_codigo, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(txt_nomeEmpresa, GroupLayout.PREFERRED_SIZE, 414, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(jLabel3)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(txt_nomeUnidade, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(txt_CNPJ, GroupLayout.PREFERRED_SIZE, 154, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jLabel10)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(txt_inscricaoEstadual, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jLabel11)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(txt_dataAbertura, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                                    .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addComponent(txt_cep, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jLabel13)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(txt_cidade, GroupLayout.PREFERRED_SIZE, 157, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jLabel15))
                                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                                        .addComponent(txt_bairro)
                                        .addGap(18, 18, 18)
                                        .addComponent(jLabel16)))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                    .addGroup(jPanel2Layout.createSequentialGroup()
                                        .addComponent(txt_numero, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(jLabel17)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(combo_UF, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE))
                                    .addComponent(txt_endereco)))
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(txt_telefone, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jLabel19)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(txt_email, GroupLayout.PREFERRED_SIZE, 323, GroupLayout.PREFERRED_SIZE)))
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING, false)
                            .addComponent(txt_tipoProjeto, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                            .addComponent(txt_responsavel, Alignment.LEADING)))
                .addContainerGap(13, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addComponent(jLabel2)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lb_codigo)
                        .addComponent(txt_codigo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(txt_nomeEmpresa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel3)
                        .addComponent(txt_nomeUnidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel9)
                        .addComponent(txt_CNPJ, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel10)
                        .addComponent(jLabel11)
                        .addComponent(txt_inscricaoEstadual, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txt_dataAbertura, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel12)
                        .addComponent(txt_cep, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel13)
                        .addComponent(txt_cidade, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel15)
                        .addComponent(txt_endereco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(7, 7, 7)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel14)
                        .addComponent(txt_bairro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel16)
                        .addComponent(txt_numero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel17)
                        .addComponent(combo_UF, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel18)
                        .addComponent(txt_telefone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel19)
                        .addComponent(txt_email, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(4, 4, 4)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel20)
                        .addComponent(txt_responsavel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel21)
                        .addComponent(txt_tipoProjeto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(11, 11, Short.MAX_VALUE))
        );

        painel_2.setBorder(BorderFactory.createEtchedBorder());

        txt_parametroPesquisa.addFocusListener(new FocusAdapter()
        {
            public void focusGained(FocusEvent evt)
            {
                txt_parametroPesquisaFocusGained(evt);
            }
            public void focusLost(FocusEvent evt)
            {
                txt_parametroPesquisaFocusLost(evt);
            }
        });
        // Only the key press is handled, and only Enter does anything: it moves focus to Buscar
        // without running the search.
        txt_parametroPesquisa.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent evt)
            {
                txt_parametroPesquisaKeyPressed(evt);
            }
        });

        bt_buscar.setText("Buscar");
        bt_buscar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                bt_buscarActionPerformed(evt);
            }
        });
        bt_buscar.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent evt)
            {
                bt_buscarKeyPressed(evt);
            }
        });

        jLabel4.setFont(new Font("Tahoma", 1, 11));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("Opções de Busca");
        jLabel4.setBorder(BorderFactory.createEtchedBorder());

        jLabel5.setText("Forma de Pesquisa: ");

        // This single empty item is replaced in formWindowOpened by the separator entry and
        // Descrição.
        combo_tipoPesquisa.setModel(new DefaultComboBoxModel<String>(new String[] { "" }));
        combo_tipoPesquisa.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent evt)
            {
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
                .addGroup(GroupLayout.Alignment.TRAILING, painel_2Layout.createSequentialGroup()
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

        tabela.setFont(new Font("Tahoma", 1, 11));
        // The table has fourteen columns. preencherTabela adds each row with its values in this
        // same order, and column 0 has to stay the numeric code that atualizarFormulario reads.
        tabela.setModel(new DefaultTableModel(
            new Object[0][],
            new String [] {
                "Código Unidade", "Empresa", "Nome Unidade", "CNPJ", "Ins Est", "Data de Abertura", "CEP", "Cidade", "Bairro", "Endereço", "N°", "UF", "Responsável", "Tipo do Projeto"
            }
        )
        {
            // One flag per column, all false, so no cell can be edited in place. isCellEditable
            // indexes the array directly, so it needs as many entries as there are columns.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex)
            {
                return canEdit [columnIndex];
            }
        });
        // With auto-resize off, the preferred widths set in preencherTabela become the real column
        // widths, and the scroll pane scrolls sideways once the columns are wider than the view.
        tabela.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Both a click and a key release reload the form, so moving the selection with the arrow
        // keys also loads the newly selected row.
        tabela.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                tabelaMouseClicked(evt);
            }
        });
        tabela.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent evt)
            {
                tabelaKeyReleased(evt);
            }
        });
        jScrollPane3.setViewportView(tabela);

        jLabel7.setText("Total de Unidades: ");

        // Read-only; preencherTabela writes the row count here after each reload.
        txt_totalRegistros.setEditable(false);

        jPanel3.setBorder(BorderFactory.createEtchedBorder());

        jLabel22.setFont(new Font("Tahoma", 1, 11));
        jLabel22.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel22.setText("Logo - Empresa (Unidade)");
        jLabel22.setBorder(BorderFactory.createEtchedBorder());

        label_imagem.setBorder(BorderFactory.createEtchedBorder());

        bt_selecionarLogo.setText("Selecionar Logo");
        // Stays disabled until habilitarControles runs for Novo or Editar, and
        // desabilitarControles turns it off again.
        bt_selecionarLogo.setEnabled(false);
        bt_selecionarLogo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                bt_selecionarLogoActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jLabel22, GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(label_imagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(bt_selecionarLogo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // The picture label has a fixed height of 174, and carregaImagem scales each chosen image
        // to the label's current size.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addComponent(jLabel22)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(label_imagem, GroupLayout.PREFERRED_SIZE, 174, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(bt_selecionarLogo)
                    .addContainerGap())
        );

        label_rodape.setFont(new Font("Tahoma", 1, 11));
        // The footer starts as a single dot. It later shows either the path of the chosen logo
        // file or the stored logo value of the loaded row.
        label_rodape.setText(".");
        label_rodape.setBorder(BorderFactory.createEtchedBorder());

        jMenu1.setText("Arquivo");

        // F3, F4, F5 and Escape are accelerators of menu items that this class never disables.
        // These keys therefore reach their handlers whatever state the buttons are in. Saving is
        // still guarded by pegaValores and operacao.
        menu_novo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
        menu_novo.setText("Novo");
        menu_novo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                menu_novoActionPerformed(evt);
            }
        });
        jMenu1.add(menu_novo);

        menu_editar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
        menu_editar.setText("Editar");
        menu_editar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                menu_editarActionPerformed(evt);
            }
        });
        jMenu1.add(menu_editar);

        menu_salvar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        menu_salvar.setText("Salvar");
        menu_salvar.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                menu_salvarActionPerformed(evt);
            }
        });
        jMenu1.add(menu_salvar);

        // Escape runs menu_sairActionPerformed, which disposes the frame just like the Sair
        // button.
        menu_sair.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        menu_sair.setText("Sair");
        menu_sair.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                menu_sairActionPerformed(evt);
            }
        });
        jMenu1.add(menu_sair);

        jMenuBar1.add(jMenu1);

        jMenu2.setText("Relatório");

        jMenuItem1.setText("Relatório de Unidades");
        jMenuItem1.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem1);

        jMenuBar1.add(jMenu2);

        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                            .addComponent(jPanel1, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addComponent(painel_2, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jScrollPane3, Alignment.LEADING))
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(jLabel7)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(txt_totalRegistros, GroupLayout.PREFERRED_SIZE, 82, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addComponent(label_rodape, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(painel_2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txt_totalRegistros, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel7))
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(label_rodape))
        );

        // pack sizes the frame from the layouts first, so setLocationRelativeTo(null) can center a
        // frame of its final size on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * The placeholder 99999 is set after novo because novo ends with limparCampos, which would
     * erase it. It only needs to parse as an integer in pegaValores, since the insert does not
     * write the code column.
     */
    private void bt_novoActionPerformed(ActionEvent evt)
    {
        novo();
        txt_codigo.setText("99999");
        operacao = "I";
    }

    /**
     * operacao is set before editar unlocks the form. bt_editar is enabled only after a row is
     * selected or inserted, and those are the two steps that set codigoEmpresa for the update.
     */
    private void bt_editarActionPerformed(ActionEvent evt)
    {
        operacao = "E";
        editar();
    }

    private void bt_salvarActionPerformed(ActionEvent evt)
    {
        // pegaValores must run first: salvarRegistro and editarRegistro read only the bean it
        // builds. If it fails, or operacao is neither "I" nor "E", nothing is saved.
        if(!pegaValores())
            return;
        if(operacao.equals("I"))
            salvarRegistro();
        else if(operacao.equals("E"))
            editarRegistro();
    }

    /**
     * Returns the window to browsing mode. desabilitarControles turns off the inputs along with
     * Salvar, Desfazer and Editar, and the lines after it switch search, Novo and the table back
     * on. operacao keeps its value, so the next Salvar still needs Novo or Editar to have set it.
     */
    private void bt_cancelarActionPerformed(ActionEvent evt)
    {
        desabilitarControles();
        bt_salvar.setEnabled(false);
        bt_cancelar.setEnabled(false);
        txt_parametroPesquisa.setEnabled(true);
        bt_buscar.setEnabled(true);
        bt_novo.setEnabled(true);
        tabela.setEnabled(true);
        
        // The code of the selected row means the form holds that record, so its fields stay and
        // Editar comes back. Any other text, including empty or the insert placeholder, clears the
        // form.
        try
        {
            // Example: row 7 is selected, Editar is pressed and the name is changed, then Desfazer
            // is pressed. The field reads 7, which equals codigoEmpresa, so the changed text stays
            // on screen unsaved instead of being reloaded from the database.
            if(Integer.parseInt(txt_codigo.getText()) == codigoEmpresa)
                bt_editar.setEnabled(true);
            else
                limparCampos();
        }
        catch(Exception e)
        {
            limparCampos();
        }
    }

    /**
     * Disposes the frame, as closing the window does.
     */
    private void bt_sairActionPerformed(ActionEvent evt)
    {
        dispose();
    }

    private void txt_codigoFocusLost(FocusEvent evt)
    {
    }

    private void txt_parametroPesquisaFocusGained(FocusEvent evt)
    {
    }

    private void txt_parametroPesquisaFocusLost(FocusEvent evt)
    {
    }

    /**
     * Enter only moves focus to Buscar; the search itself runs when the button is activated.
     */
    private void txt_parametroPesquisaKeyPressed(KeyEvent evt)
    {
        if(evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            try
            {
                bt_buscar.requestFocus();
            }
            catch(Exception e)
            {
                JOptionPane.showMessageDialog(null, "Erro no campo buscar!" + e);
            }
        }
    }

    /**
     * Reads the search type straight from the combo rather than relying on the field updated by
     * the item listener. It then builds sql, loads the result through carregaValores and redraws
     * the table. A failure anywhere in the block is reported in a dialog.
     */
    private void bt_buscarActionPerformed(ActionEvent evt)
    {
        tipoPesquisa = String.valueOf(combo_tipoPesquisa.getSelectedItem());
        parametro = txt_parametroPesquisa.getText();
        
        try
        {
            // This literal has to match, character for character, the separator added in
            // formWindowOpened. Choosing it stops with a message before any query runs.
            if(tipoPesquisa.equals("---------------------"))
            {
                mensagem = "Favor, selecione um tipo de pesquisa";
                mostraMensagem();
                return;
            }
                
            // Descrição does a contains match on nomeUnidade. Parâmetro Centro becomes like
            // ('%Centro%'), and an empty parâmetro gives like ('%%'), which matches every row
            // whose nomeUnidade is not null. escaparSql runs first, so a quote in the text is
            // doubled instead of closing the literal. Percent and underscore typed by the user
            // still act as wildcards.
            if(tipoPesquisa.equals("Descrição"))
                sql = "select * from tb_empresas where nomeUnidade like ('%" + escaparSql(parametro) + "%')";
            else if(tipoPesquisa.equals("Todos"))
                sql = "select * from tb_caixa_banco where codigoEmpresa = '" + parametros.codigoEmpresa + "'";
            
            // An empty result shows a message inside carregaValores. preencherTabela then clears
            // the table and shows 0 as the total.
            carregaValores();
            preencherTabela();
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null, "Erro no botão Buscar!" + e);
        }
    }

    private void bt_buscarKeyPressed(KeyEvent evt)
    {
        if(evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
        }
    }

    /**
     * Fires for the deselected item and for the newly selected one, and also while
     * formWindowOpened rebuilds the list. Each time it just re-reads the current selection.
     */
    private void combo_tipoPesquisaItemStateChanged(ItemEvent evt)
    {
        tipoPesquisa = String.valueOf(combo_tipoPesquisa.getSelectedItem());
    }

    private void tabelaMouseClicked(MouseEvent evt)
    {
        atualizarFormulario();
    }

    private void tabelaKeyReleased(KeyEvent evt)
    {
        atualizarFormulario();
    }

    /**
     * Same steps as bt_novoActionPerformed; F3 arrives here, so both handlers must be changed
     * together.
     */
    private void menu_novoActionPerformed(ActionEvent evt)
    {
        novo();
        txt_codigo.setText("99999");
        operacao = "I";
    }

    /**
     * Same steps as bt_editarActionPerformed; F4 arrives here.
     */
    private void menu_editarActionPerformed(ActionEvent evt)
    {
        operacao = "E";
        editar();
    }

    private void menu_salvarActionPerformed(ActionEvent evt)
    {
        if(!pegaValores())
            return;
        if(operacao.equals("I"))
            salvarRegistro();
        else if(operacao.equals("E"))
            editarRegistro();
    }

    private void menu_sairActionPerformed(ActionEvent evt)
    {
        dispose();
    }
    
    /**
     * The order matters. The form is locked first. combo_UF then gets its leading empty item, so
     * limparCampos' setSelectedIndex(0) always has an index 0. After that the search types are
     * rebuilt, and finally all rows are loaded.
     */
    private void formWindowOpened(WindowEvent evt)
    {
        desabilitarControles();
        PreencheComboUF();

        String data = "";
        
        // The current date is fetched only to be printed to standard output; it is not put into
        // any field.
        data = dt.pegarDataAtualBRA();
        System.out.println(data);
        
        // removeAllItems drops the empty item set in initComponents. The first item added to an
        // empty combo becomes the selection, so the combo opens on the separator.
        combo_tipoPesquisa.removeAllItems();
        combo_tipoPesquisa.addItem("---------------------");
        combo_tipoPesquisa.addItem("Descrição");

        sql = "select * from tb_empresas";
        carregaValores();
        preencherTabela();
    }

    private void txt_CNPJFocusGained(FocusEvent evt)
    {
    }

    private void txt_CNPJFocusLost(FocusEvent evt)
    {
    }

    private void txt_cepFocusGained(FocusEvent evt)
    {
    }

    /**
     * Disabled fields cannot hold focus, so in practice this lookup runs only while the form is
     * unlocked. That includes the moment when Enter moves focus to Número.
     */
    private void txt_cepFocusLost(FocusEvent evt)
    {
        if(!txt_cep.isEditable())
            return;
        
        PegaCEP();
    }

    private void txt_cepMouseClicked(MouseEvent evt)
    {
    }

    /**
     * Enter jumps to Número. Moving focus away fires txt_cepFocusLost, so this is also what starts
     * the CEP lookup from the keyboard.
     */
    private void txt_cepKeyReleased(KeyEvent evt)
    {
        if(evt.getKeyCode() != KeyEvent.VK_ENTER)
            return;
        
        txt_numero.grabFocus();
    }

    private void combo_UFFocusLost(FocusEvent evt)
    {
    }

    private void txt_dataAberturaFocusGained(FocusEvent evt)
    {
    }

    private void txt_dataAberturaFocusLost(FocusEvent evt)
    {
    }

    private void txt_dataAberturaMouseClicked(MouseEvent evt)
    {
    }

    private void txt_dataAberturaKeyReleased(KeyEvent evt)
    {
    }

    /**
     * Opens a fresh file chooser each time, restricted to files. Any result other than cancel
     * takes the selected file. If no path comes back, pastaImagem stays empty and the method
     * returns before touching the footer, the preview or Salvar.
     */
    private void bt_selecionarLogoActionPerformed(ActionEvent evt)
    {
        seletor = new JFileChooser();
        seletor.setFileSelectionMode(JFileChooser.FILES_ONLY);
        pastaImagem = "";
        
        // A Save dialog is used only to pick a path; nothing is written to the chosen file.
        int resultado = seletor.showSaveDialog(null);

        if(resultado != JFileChooser.CANCEL_OPTION)
        {
            arquivoPasta = seletor.getSelectedFile();
            
            if(!arquivoPasta.getPath().equals(""))
                pastaImagem = arquivoPasta.getPath();
        }
        
        if(pastaImagem.equals(""))
            return;
        
        // The chosen path goes to the footer, the picture is previewed, and Salvar is enabled even
        // if it was off.
        label_rodape.setText(pastaImagem);
        carregaImagem();
        bt_salvar.setEnabled(true);
    }
    
    private void jMenuItem1ActionPerformed(ActionEvent evt)
    {
        try
        {
            // Errors that escape the report method are shown here in a dialog instead of reaching
            // the event thread.
            visualizarRelatorio();
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null, "Erro ao visualizar o relatório: " + e);
        }
    }

    /**
     * Unlocks every input, then disables txt_codigo again so the code cannot be typed. It puts the
     * buttons in editing mode, with Salvar and Desfazer on and search, Novo, Editar and the table
     * off. Finally it clears the fields. Callers set txt_codigo and operacao after this returns.
     */
    public void novo()
    {
        habilitarControles();
        txt_codigo.setEnabled(false);
        txt_nomeEmpresa.requestFocus();

        bt_salvar.setEnabled(true);
        bt_cancelar.setEnabled(true);
        txt_parametroPesquisa.setEnabled(false);
        bt_buscar.setEnabled(false);
        bt_novo.setEnabled(false);
        bt_editar.setEnabled(false);
        tabela.setEnabled(false);
        
        // Clearing comes last so the fields start empty; the focus request above already went to
        // the name field.
        limparCampos();
    }

    /**
     * Same as novo but keeps the loaded record in the fields. Editing relies on codigoEmpresa from
     * the last table selection or insert.
     */
    public void editar()
    {
        habilitarControles();
        txt_nomeEmpresa.requestFocus();
        // habilitarControles turned the code field on. It is turned off again so the code shown
        // cannot be changed before the update.
        txt_codigo.setEnabled(false);
        
        bt_salvar.setEnabled(true);
        bt_cancelar.setEnabled(true);
        txt_parametroPesquisa.setEnabled(false);
        bt_buscar.setEnabled(false);
        bt_novo.setEnabled(false);
        bt_editar.setEnabled(false);
        tabela.setEnabled(false);
    }

    /**
     * Enables the sixteen inputs and the logo button. The action buttons, the search field and the
     * table are left for the caller to set.
     */
    public void habilitarControles()
    {
        txt_codigo.setEnabled(true);
        txt_nomeEmpresa.setEnabled(true);
        txt_nomeUnidade.setEnabled(true);
        txt_CNPJ.setEnabled(true);
        txt_inscricaoEstadual.setEnabled(true);
        txt_cep.setEnabled(true);
        txt_cidade.setEnabled(true);
        txt_endereco.setEnabled(true);
        txt_bairro.setEnabled(true);
        txt_numero.setEnabled(true);
        combo_UF.setEnabled(true);
        txt_telefone.setEnabled(true);
        txt_email.setEnabled(true);
        txt_responsavel.setEnabled(true);
        txt_tipoProjeto.setEnabled(true);
        txt_dataAbertura.setEnabled(true);
        bt_selecionarLogo.setEnabled(true);
    }

    /**
     * Blanks the same sixteen inputs. setSelectedIndex(0) selects the empty entry that
     * PreencheComboUF puts first; on an empty combo it would throw IllegalArgumentException. The
     * logo preview and the footer are left as they are.
     */
    public void limparCampos()
    {
        txt_codigo.setText("");
        txt_nomeEmpresa.setText("");
        txt_nomeUnidade.setText("");
        txt_CNPJ.setText("");
        txt_inscricaoEstadual.setText("");
        txt_cep.setText("");
        txt_cidade.setText("");
        txt_endereco.setText("");
        txt_bairro.setText("");
        txt_numero.setText("");
        combo_UF.setSelectedIndex(0);
        txt_telefone.setText("");
        txt_email.setText("");
        txt_responsavel.setText("");
        txt_tipoProjeto.setText("");
        txt_dataAbertura.setText("");
    }

    /**
     * Locks the inputs and the logo button, and also turns off Salvar, Desfazer and Editar. Novo,
     * the search field, Buscar and the table are not touched, so callers returning to browsing
     * enable those themselves.
     */
    public void desabilitarControles()
    {
        bt_salvar.setEnabled(false);
        bt_cancelar.setEnabled(false);
        bt_editar.setEnabled(false);
        
        txt_codigo.setEnabled(false);
        txt_nomeEmpresa.setEnabled(false);
        txt_nomeUnidade.setEnabled(false);
        txt_CNPJ.setEnabled(false);
        txt_inscricaoEstadual.setEnabled(false);
        txt_cep.setEnabled(false);
        txt_cidade.setEnabled(false);
        txt_endereco.setEnabled(false);
        txt_bairro.setEnabled(false);
        txt_numero.setEnabled(false);
        combo_UF.setEnabled(false);
        txt_telefone.setEnabled(false);
        txt_email.setEnabled(false);
        txt_responsavel.setEnabled(false);
        txt_tipoProjeto.setEnabled(false);
        txt_dataAbertura.setEnabled(false);
        bt_selecionarLogo.setEnabled(false);
    }

    /**
     * Rebuilds the table from dadosEmpresas. The rows are cleared, each bean is copied into be,
     * its date and CNPJ are reformatted for display, and one 14-value row is appended. Telefone
     * and email are copied but not shown, as the table has no columns for them. An exception is
     * reported through mostraMensagem, and the rows added before it stay in the table.
     */
    private void preencherTabela()
    {
        try
        {
            tb.setNumRows(0);
            totalRegistros = 0;
            be = new BeanEmpresas();

            // Only the first eight columns get a preferred width here; the other six keep the
            // JTable default.
            tabela.getColumnModel().getColumn(0).setPreferredWidth(35);
            tabela.getColumnModel().getColumn(1).setPreferredWidth(350);
            tabela.getColumnModel().getColumn(2).setPreferredWidth(90);
            tabela.getColumnModel().getColumn(3).setPreferredWidth(130);
            tabela.getColumnModel().getColumn(4).setPreferredWidth(80);
            tabela.getColumnModel().getColumn(5).setPreferredWidth(80);
            tabela.getColumnModel().getColumn(6).setPreferredWidth(80);
            tabela.getColumnModel().getColumn(7).setPreferredWidth(80);
            
            for(int i = 0; i < dadosEmpresas.size(); i++)
            {
                be.codigoEmpresa = ((BeanEmpresas)dadosEmpresas.get(i)).codigoEmpresa;
                be.nomeEmpresa = ((BeanEmpresas)dadosEmpresas.get(i)).nomeEmpresa;
                be.nomeUnidade = ((BeanEmpresas)dadosEmpresas.get(i)).nomeUnidade;
                be.cnpjEmpresa = ((BeanEmpresas)dadosEmpresas.get(i)).cnpjEmpresa;
                be.inscricaoEstadual = ((BeanEmpresas)dadosEmpresas.get(i)).inscricaoEstadual;
                be.dataAbertura = ((BeanEmpresas)dadosEmpresas.get(i)).dataAbertura;
                be.cepEmpresa = ((BeanEmpresas)dadosEmpresas.get(i)).cepEmpresa;
                be.cidadeEmpresa = ((BeanEmpresas)dadosEmpresas.get(i)).cidadeEmpresa;
                be.bairroEmpresa = ((BeanEmpresas)dadosEmpresas.get(i)).bairroEmpresa;
                be.enderecoEmpresa = ((BeanEmpresas)dadosEmpresas.get(i)).enderecoEmpresa;
                be.numeroEmpresa = ((BeanEmpresas)dadosEmpresas.get(i)).numeroEmpresa;
                be.ufEmpresa = ((BeanEmpresas)dadosEmpresas.get(i)).ufEmpresa;
                be.telefoneEmpresa = ((BeanEmpresas)dadosEmpresas.get(i)).telefoneEmpresa;
                be.email = ((BeanEmpresas)dadosEmpresas.get(i)).email;
                be.responsavel = ((BeanEmpresas)dadosEmpresas.get(i)).responsavel;
                be.tipoProjeto = ((BeanEmpresas)dadosEmpresas.get(i)).tipoProjeto;

                // Display formatting only. Mode 1 date conversion and CNPJ formatting are applied
                // to the scratch copy. pegaValores applies mode 2 and strips the punctuation on
                // the way back.
                be.dataAbertura = aj.inverterData(be.dataAbertura, 1);
                be.cnpjEmpresa = f.FormataCPFCNPJ(be.cnpjEmpresa);
                // Ends equal to dadosEmpresas.size(); for 3 rows the last pass sets 3, and with no
                // rows it stays 0.
                totalRegistros = i + 1;

                // A new Object[] is built for every row, so reusing be across iterations does not
                // make the rows share values.
                tb.addRow(new Object[]
                {
                    be.codigoEmpresa, be.nomeEmpresa, be.nomeUnidade, be.cnpjEmpresa, be.inscricaoEstadual, be.dataAbertura, be.cepEmpresa, 
                    be.cidadeEmpresa, be.bairroEmpresa, be.enderecoEmpresa, be.numeroEmpresa, be.ufEmpresa, be.responsavel, be.tipoProjeto
                });
            }
            
            txt_totalRegistros.setText(String.valueOf(totalRegistros));
        }
        catch(Exception erro)
        {
            mensagem = "Erro: " + erro;
            mostraMensagem();
        }
    }

    /**
     * Shows whatever mensagem currently holds, so callers assign mensagem just before calling. The
     * dialog is modal, and a null parent centers it on the screen.
     */
    private void mostraMensagem()
    {
        JOptionPane.showMessageDialog(null, mensagem);
    }

    // Escapa barras invertidas e aspas simples antes de montar o SQL
    private String escaparSql(String valor)
    {
        if(valor == null)
            return null;

        // Backslashes are doubled and single quotes are doubled, so d'agua becomes d''agua and a\b
        // becomes a\\b. This keeps the text inside the single quotes that the callers place around
        // it. Neither replacement adds the other's character, so the two calls give the same
        // result in either order.
        return valor.replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Inserts the bean built by pegaValores. codigoEmpresa is not listed, and numeroEmpresa is an
     * int, so it is written without escaping. imagem is never filled (the logo picker only shows
     * the image), so logoEmpresa is written as SQL null.
     */
    private void salvarRegistro()
    {
        // Each text value is escaped and wrapped in single quotes. dataAbertura and cnpjEmpresa
        // arrive already converted by pegaValores, so the stored forms differ from what the form
        // shows.
        sql = "insert into tb_empresas " +
              "(nomeEmpresa, nomeUnidade, cnpjEmpresa, inscricaoEstadual, dataAbertura, " +
               "cepEmpresa, cidadeEmpresa, bairroEmpresa, enderecoEmpresa, numeroEmpresa, " +
               "ufEmpresa, telefoneEmpresa, email, responsavel, tipoProjeto, logoEmpresa) " +
               "values " +
               "('" + escaparSql(be.nomeEmpresa) + "', '" + escaparSql(be.nomeUnidade) + "', '" + escaparSql(be.cnpjEmpresa) + "', '" +
                      escaparSql(be.inscricaoEstadual) + "', '" + escaparSql(be.dataAbertura) + "', '" +
                      escaparSql(be.cepEmpresa) + "', '" + escaparSql(be.cidadeEmpresa) + "', '" + escaparSql(be.bairroEmpresa) + "', '" +
                      escaparSql(be.enderecoEmpresa) + "', '" + be.numeroEmpresa + "', '" +
                      escaparSql(be.ufEmpresa) + "', '" + escaparSql(be.telefoneEmpresa) + "', '" + escaparSql(be.email) + "', '" +
                      escaparSql(be.responsavel) + "', '" + escaparSql(be.tipoProjeto) + "', " + imagem + ")";

        // The returned text is compared with 00000, the standard SQLSTATE for successful
        // completion; any other value takes the failure branch.
        sqlstate = parametros.oprMySQL.IncluirRegistro(sql);

        if(sqlstate.equals("00000"))
        {
            // The new row's key, so that Editar right after the insert changes this row. The
            // insert mode ends here, so Salvar (F5) does not insert the row again.
            codigoEmpresa = parametros.oprMySQL.consultaMaxCodigo("select last_insert_id() as codigoEmpresa", "codigoEmpresa");
            txt_codigo.setText(String.valueOf(codigoEmpresa));
            operacao = "";
            mensagem = "Registro inserido com sucesso!";
            mostraMensagem();

            // Back to browsing mode with Editar available, since codigoEmpresa now points at the
            // new row.
            desabilitarControles();
            bt_novo.setEnabled(true);
            txt_parametroPesquisa.setEnabled(true);
            bt_buscar.setEnabled(true);
            tabela.setEnabled(true);
            bt_editar.setEnabled(true);
            
            // The full list is reloaded so the new row appears. This also replaces be and
            // dadosEmpresas.
            sql = "select * from tb_empresas";
            carregaValores();
            preencherTabela();
        }
        else
        {
            // On failure the form stays unlocked with the entered values and operacao stays I. The
            // user can correct the fields and press Salvar again; Novo is enabled as well.
            mensagem = "Erro ao inserir registro";
            mostraMensagem();
            bt_novo.setEnabled(true);
        }
    }

    /**
     * Builds an update of every data column of tb_empresas and sends it through AlterarRegistro.
     * The success and failure paths mirror salvarRegistro, except that operacao stays E after a
     * successful update.
     */
    private void editarRegistro()
    {
        // Updates the row whose code came from the last table selection or insert (the
        // codigoEmpresa field), not be.codigoEmpresa. The stored logo is kept.
        sql = "update tb_empresas set " +
              "nomeEmpresa = '" + escaparSql(be.nomeEmpresa) + "', nomeUnidade = '" + escaparSql(be.nomeUnidade) + "', " +
              "cnpjEmpresa = '" + escaparSql(be.cnpjEmpresa) + "', inscricaoEstadual = '" + escaparSql(be.inscricaoEstadual) + "', " +
              "dataAbertura = '" + escaparSql(be.dataAbertura) + "', cepEmpresa = '" + escaparSql(be.cepEmpresa) + "', " +
              "cidadeEmpresa = '" + escaparSql(be.cidadeEmpresa) + "', bairroEmpresa = '" + escaparSql(be.bairroEmpresa) + "', " +
              "enderecoEmpresa = '" + escaparSql(be.enderecoEmpresa) + "', numeroEmpresa = '" + be.numeroEmpresa + "', " +
              "ufEmpresa = '" + escaparSql(be.ufEmpresa) + "', telefoneEmpresa = '" + escaparSql(be.telefoneEmpresa) + "', " +
              "email = '" + escaparSql(be.email) + "', responsavel = '" + escaparSql(be.responsavel) + "', " +
              "tipoProjeto = '" + escaparSql(be.tipoProjeto) + "', logoEmpresa = logoEmpresa where codigoEmpresa = '" + codigoEmpresa + "'";

        // The same SQLSTATE check as the insert: only 00000 counts as success.
        sqlstate = parametros.oprMySQL.AlterarRegistro(sql);

        if(sqlstate.equals("00000"))
        {
            mensagem = "Registro alterado com sucesso!";
            mostraMensagem();

            desabilitarControles();
            bt_novo.setEnabled(true);
            txt_parametroPesquisa.setEnabled(true);
            bt_buscar.setEnabled(true);
            tabela.setEnabled(true);
            bt_editar.setEnabled(true);
            
            sql = "select * from tb_empresas";
            carregaValores();
            preencherTabela();
        }
        else
        {
            // On failure the form stays unlocked with the edited values, so the update can be
            // retried with Salvar.
            mensagem = "Erro ao alterar registro";
            mostraMensagem();
            bt_novo.setEnabled(true);
        }
    }

    /**
     * Copies the form into a fresh bean. Code and número go through Integer.parseInt; non-numeric
     * text raises NumberFormatException, a message is shown and false is returned, so the caller
     * saves nothing.
     */
    private boolean pegaValores()
    {
        try
        {
            // A new bean on each call, so nothing from a previously loaded or listed row carries
            // into the save.
            be = new BeanEmpresas();
            // In insert mode this parses the 99999 placeholder, and in edit mode it parses the
            // loaded code. Only the parse matters, since neither statement writes
            // be.codigoEmpresa.
            be.codigoEmpresa = Integer.parseInt(txt_codigo.getText());
            be.nomeEmpresa = txt_nomeEmpresa.getText();
            be.nomeUnidade = txt_nomeUnidade.getText();
            be.cnpjEmpresa = txt_CNPJ.getText();
            be.inscricaoEstadual = txt_inscricaoEstadual.getText();
            be.dataAbertura = txt_dataAbertura.getText();
            be.cepEmpresa = txt_cep.getText();
            be.cidadeEmpresa = txt_cidade.getText();
            be.bairroEmpresa = txt_bairro.getText();
            be.enderecoEmpresa = txt_endereco.getText();
            // Número is required. Empty text, or text such as 12A, throws NumberFormatException,
            // and the save stops with that exception's message.
            be.numeroEmpresa = Integer.parseInt(txt_numero.getText());
            // The empty first entry gives an empty string. String.valueOf turns a null selection
            // into the text null.
            be.ufEmpresa = String.valueOf(combo_UF.getSelectedItem());
            be.telefoneEmpresa = txt_telefone.getText();
            be.email = txt_email.getText();
            be.responsavel = txt_responsavel.getText();
            be.tipoProjeto = txt_tipoProjeto.getText();

            be.dataAbertura = aj.inverterData(be.dataAbertura, 2);
            // Removing the three separators turns a complete entry such as 12.345.678/0001-90 into
            // 12345678000190. Unfilled mask places stay as spaces.
            be.cnpjEmpresa = be.cnpjEmpresa.replace(".", "");
            be.cnpjEmpresa = be.cnpjEmpresa.replace("/", "");
            be.cnpjEmpresa = be.cnpjEmpresa.replace("-", "");
        }
        catch(Exception erro)
        {
            mensagem = "Erro: " + erro.getMessage();
            mostraMensagem();
            return false;
        }
        return true;
    }

    /**
     * Replaces dadosEmpresas with the result of the current sql. An empty result only shows a
     * message; the list is still replaced, so callers see an empty list afterwards.
     */
    private void carregaValores()
    {
        dadosEmpresas = parametros.oprMySQL.ConsultaEmpresas(sql);

        if(dadosEmpresas.isEmpty())
        {
            mensagem = "Nenhum centro de custo localizado";
            mostraMensagem();
            return;
        }
    }

    /**
     * Loads the selected row; with none, getSelectedRow returns -1 and nothing is loaded. Column 0
     * must hold the numeric código.
     */
    private void atualizarFormulario()
    {
        if(tabela.getSelectedRow() < 0)
            return;
        bt_editar.setEnabled(true);
        
        // Row index and column are stored in the shared fields; only column 0 of that row is read,
        // to get the code.
        linha = tabela.getSelectedRow();
        coluna = tabela.getSelectedColumn();
        posicao = tabela.getValueAt(linha, 0);
        codigoEmpresa = Integer.parseInt(posicao.toString());

        // The row is fetched again from the database by its code rather than read from the table
        // cells. This gives the form the stored values, including the logo column, which the table
        // does not show.
        sql = "select * from tb_empresas where codigoEmpresa = '" + codigoEmpresa + "'";

        carregaValores();
        // CarregarTexto reads element 0 of the list that carregaValores just filled, so it has to
        // run after it.
        CarregarTexto();
    }

    /**
     * Copies the first row of dadosEmpresas into a new be and from there into the fields. The date
     * goes through mode 1 of aj.inverterData, as in the table. The CNPJ goes into the masked field
     * as stored, and the logo value is shown in the footer.
     */
    private void CarregarTexto()
    {
        be = new BeanEmpresas();

        be.codigoEmpresa = ((BeanEmpresas)dadosEmpresas.get(0)).codigoEmpresa;
        be.nomeEmpresa = ((BeanEmpresas)dadosEmpresas.get(0)).nomeEmpresa;
        be.nomeUnidade = ((BeanEmpresas)dadosEmpresas.get(0)).nomeUnidade;
        be.cnpjEmpresa = ((BeanEmpresas)dadosEmpresas.get(0)).cnpjEmpresa;
        be.inscricaoEstadual = ((BeanEmpresas)dadosEmpresas.get(0)).inscricaoEstadual;
        be.dataAbertura = ((BeanEmpresas)dadosEmpresas.get(0)).dataAbertura;
        be.cepEmpresa = ((BeanEmpresas)dadosEmpresas.get(0)).cepEmpresa;
        be.cidadeEmpresa = ((BeanEmpresas)dadosEmpresas.get(0)).cidadeEmpresa;
        be.bairroEmpresa = ((BeanEmpresas)dadosEmpresas.get(0)).bairroEmpresa;
        be.enderecoEmpresa = ((BeanEmpresas)dadosEmpresas.get(0)).enderecoEmpresa;
        be.numeroEmpresa = ((BeanEmpresas)dadosEmpresas.get(0)).numeroEmpresa;
        be.ufEmpresa = ((BeanEmpresas)dadosEmpresas.get(0)).ufEmpresa;
        be.telefoneEmpresa = ((BeanEmpresas)dadosEmpresas.get(0)).telefoneEmpresa;
        be.email = ((BeanEmpresas)dadosEmpresas.get(0)).email;
        be.responsavel = ((BeanEmpresas)dadosEmpresas.get(0)).responsavel;
        be.tipoProjeto = ((BeanEmpresas)dadosEmpresas.get(0)).tipoProjeto;
        be.logoEmpresa = ((BeanEmpresas)dadosEmpresas.get(0)).logoEmpresa;

        be.dataAbertura = aj.inverterData(be.dataAbertura, 1);

        txt_codigo.setText(String.valueOf(be.codigoEmpresa));
        txt_nomeEmpresa.setText(be.nomeEmpresa);
        txt_nomeUnidade.setText(be.nomeUnidade);
        txt_CNPJ.setText(be.cnpjEmpresa);
        txt_inscricaoEstadual.setText(be.inscricaoEstadual);
        txt_cep.setText(be.cepEmpresa);
        txt_cidade.setText(be.cidadeEmpresa);
        txt_endereco.setText(be.enderecoEmpresa);
        txt_bairro.setText(be.bairroEmpresa);
        // numeroEmpresa is an int, so it shows as plain digits and parses back cleanly in
        // pegaValores.
        txt_numero.setText(String.valueOf(be.numeroEmpresa));
        // Because combo_UF is not editable, setSelectedItem selects only a value already in the
        // list. A UF missing from tb_estados leaves the previous selection in place.
        combo_UF.setSelectedItem(be.ufEmpresa);
        txt_telefone.setText(be.telefoneEmpresa);
        txt_email.setText(be.email);
        txt_responsavel.setText(be.responsavel);
        txt_tipoProjeto.setText(be.tipoProjeto);
        txt_dataAbertura.setText(be.dataAbertura);
        label_rodape.setText(String.valueOf(be.logoEmpresa));
    }
    
    /**
     * Reduces the masked CEP to bare digits. For example, 01310-100 becomes 01310100. An untouched
     * mask becomes empty, and the method then returns without a message.
     */
    private void PegaCEP()
    {
        bc.CEP = txt_cep.getText();
        bc.CEP = bc.CEP.replace(" ", "");
        bc.CEP = bc.CEP.replace("-", "");
        
        if(bc.CEP.equals(""))
            return;
        
        // Only digits get past this point, which matters because the value is put into the SQL
        // without quotes.
        if(!bc.CEP.matches("\\d+"))
        {
            mensagem = "Cep não encontrado!";
            mostraMensagem();
            return;
        }
        
        sql = "select * from tb_cep where cep = " + bc.CEP + ";";
        dadosCep.clear();
        dadosCep = parametros.oprMySQL.ConsultaCEP(sql);
        
        if(dadosCep.isEmpty())
        {
            mensagem = "Cep não encontrado!";
            mostraMensagem();
            return;
        }
        else
            PreencherCEP();
    }
    
    /**
     * Copies every matching row into bc in turn, so when the query returns several rows, the last
     * one's values end up in the fields. With two rows, the city and street of the second one are
     * shown.
     */
    private void PreencherCEP()
    {
        for(int i = 0; i < dadosCep.size(); i++)
        {
            bc.CEP = ((BeanCEP)dadosCep.get(i)).CEP;
            bc.cidade = ((BeanCEP)dadosCep.get(i)).cidade;
            bc.endereco = ((BeanCEP)dadosCep.get(i)).endereco;
            bc.bairro = ((BeanCEP)dadosCep.get(i)).bairro;
            bc.UF = ((BeanCEP)dadosCep.get(i)).UF;
        }

        txt_cep.setText(bc.CEP);
        txt_cidade.setText(bc.cidade);
        txt_endereco.setText(bc.endereco);
        txt_bairro.setText(bc.bairro);
        combo_UF.setSelectedItem(bc.UF);
        // Focus goes to Número; if it is already there this changes nothing.
        txt_numero.grabFocus();
    }
    
    /**
     * Rebuilds combo_UF with an empty first entry followed by each uf from tb_estados, in the
     * order the query returns them. The empty entry is added before the query, so it exists even
     * when the query finds nothing and only the message is shown.
     */
    private void PreencheComboUF()
    {
        combo_UF.removeAllItems();
        combo_UF.addItem("");
        
        sql = "select * from tb_estados;";
        dadosEstados.clear();
        dadosEstados = parametros.oprMySQL.ConsultaEstadosEUf(sql);
        
        if(dadosEstados.isEmpty())
        {
            mensagem = "Unidades Federativas Não encontradas!";
            mostraMensagem();
            return;
        }
        else
        {
            for(int i = 0; i < dadosEstados.size(); i++)
            {
                bes.uf = ((BeanEstados)dadosEstados.get(i)).uf;
                
                combo_UF.addItem(bes.uf);
            }
        }
    }
    
    /**
     * Loads the file at pastaImagem and scales it to one pixel less than the label in each
     * direction; a 200 by 174 label gets a 199 by 173 image. Both sizes are given, so the picture
     * is stretched to that box rather than keeping its own proportions. The label size is read at
     * call time, so this relies on the window having been laid out.
     */
    private void carregaImagem()
    {
        imageIcon = new ImageIcon(pastaImagem);
        image = imageIcon.getImage();
        
        int largura = label_imagem.getWidth() - 1;
        int altura = label_imagem.getHeight() - 1;
        
        image = image.getScaledInstance(largura, altura, Image.SCALE_DEFAULT);
        label_imagem.setIcon(new ImageIcon(image));
    }
    
    /**
     * Fills the compiled report at the relative path Relatorios//RelatorioUnidades.jasper,
     * resolved from the working directory. An empty parameter map and the shared connection
     * parametros.con are passed, and the result opens in JasperViewer.
     */
    public void visualizarRelatorio()
    {
        try
        {
            String arquivoJasper = null; //String para armazenar o nome do relatório
            JasperPrint rel = null;

            HashMap map = new HashMap(); //Hash para passar parâmetros para o relatório
            arquivoJasper = "Relatorios//RelatorioUnidades.jasper"; //pegar somente arquivos que já foram compilados
            
            try
            {
                // The report receives parametros.con as its connection and no parameters, since
                // map is left empty.
                rel = JasperFillManager.fillReport(arquivoJasper, map, parametros.con); //Geração do relatório usando a conexão com o banco
            }
            catch(Exception e)
            {
                // A fill error shows two dialogs, first with the exception and then with its
                // message alone.
                JOptionPane.showMessageDialog(null, "visualizar relatorio de unidades" + e);
                JOptionPane.showMessageDialog(null, e.getMessage());
            }

            // Runs even after a failed fill; whatever the viewer throws then goes to the outer
            // catch.
            JasperViewer.viewReport(rel,false); //Exibir o relatório; com false, fechar o visualizador não encerra a aplicação
        }
        catch(Exception e)
        {

            JOptionPane.showMessageDialog(null,"O erro foi no relatorio de unidades: " + e);
        }
    }
    
    /**
     * Components created in initComponents; the handlers above refer to them directly.
     */
    private JButton bt_buscar;
    private JButton bt_cancelar;
    private JButton bt_editar;
    private JButton bt_novo;
    private JButton bt_sair;
    private JButton bt_salvar;
    private JButton bt_selecionarLogo;
    private JComboBox<String> combo_UF;
    private JComboBox<String> combo_tipoPesquisa;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JMenu jMenu1;
    private JMenu jMenu2;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuItem1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane3;
    private JLabel label_imagem;
    private JLabel label_rodape;
    private JLabel lb_codigo;
    private JMenuItem menu_editar;
    private JMenuItem menu_novo;
    private JMenuItem menu_sair;
    private JMenuItem menu_salvar;
    private JPanel painel_2;
    private JTable tabela;
    private JFormattedTextField txt_CNPJ;
    private JTextField txt_bairro;
    private JFormattedTextField txt_cep;
    private JTextField txt_cidade;
    private JTextField txt_codigo;
    private JFormattedTextField txt_dataAbertura;
    private JTextField txt_email;
    private JTextField txt_endereco;
    private JTextField txt_inscricaoEstadual;
    private JTextField txt_nomeEmpresa;
    private JTextField txt_nomeUnidade;
    private JTextField txt_numero;
    private JTextField txt_parametroPesquisa;
    private JTextField txt_responsavel;
    private JTextField txt_telefone;
    private JTextField txt_tipoProjeto;
    private JTextField txt_totalRegistros;
}
