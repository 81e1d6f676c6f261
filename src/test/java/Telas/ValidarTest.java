/*
 * Drives the login window Validar and the windows reached from it, each test seeding its own
 * records after a shared wipe of the database. abrirValidar waits for the connection label, and
 * logar types a login and password and clicks the login button. Messages, prompts and
 * confirmations are then read or answered through the Tela helpers. The checks cover what each
 * path writes or leaves untouched: the access log tables, the terminal table and the parametros
 * globals. The settings test writes to the local SQLite store and writes back the saved entry in a
 * finally block.
 */
package Telas;

import static Apoio.Tela.*;
import static org.junit.jupiter.api.Assertions.*;

import Apoio.Ambiente;

import Beans.BeanBancoDados;

import DAO.fabricaConexaoSQLITE;
import DAO.operacoesDaoSQLITE;

import Parametros.parametros;

import java.awt.event.KeyEvent;
import java.net.InetAddress;
import java.sql.Connection;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The login window and what it opens: connection, login, terminal registration, the settings
 * menu, connection settings, users, versions and about.
 */
class ValidarTest {

    @BeforeEach
    void prepara() throws Exception {
        // Only the wipe is shared, because the tests differ in the argument of cadastroBasico and
        // in whether they connect before opening a window.
        Ambiente.limparBanco();
    }

    @AfterEach
    void fecha() throws Exception {
        fecharJanelas();
    }

    static Validar abrirValidar() throws Exception {
        naTela(() -> new Validar().setVisible(true));
        Validar v = janela(Validar.class);
        JLabel status = campo(v, "label_status");
        // The window connects on its own once it shows, so nothing is typed before the label reads
        // Conectado!.
        esperar("Conectado!", () -> status.getText().equals("Conectado!"));
        return v;
    }

    static void logar(Validar v, String usuario, String senha) throws Exception {
        JTextField login = campo(v, "txt_login");
        JPasswordField txtSenha = campo(v, "txt_senha");
        JButton logar = campo(v, "bt_logar");
        ler(() -> {
            login.setText(usuario);
            txtSenha.setText(senha);
            return null;
        });
        naTela(logar::doClick);
    }

    @Test
    void conectaEMostraAUnidadePadraoEOTerminal() throws Exception {
        Ambiente.cadastroBasico(0);
        Validar v = abrirValidar();
        // After connecting, the default unit 1 is shown as 01 - Matriz and set as
        // parametros.codigoEmpresa, and the terminal field holds the local host name.
        assertEquals("01 - Matriz", ((JTextField) campo(v, "txt_unidade")).getText());
        assertEquals(InetAddress.getLocalHost().getHostName(), ((JTextField) campo(v, "label_nomeComputador")).getText());
        assertEquals(1, parametros.codigoEmpresa);
        assertNotNull(parametros.con);
    }

    @Test
    void loginAbreOMenuPrincipalEGravaOAcesso() throws Exception {
        Ambiente.cadastroBasico(0);
        logar(abrirValidar(), "ana", "123");
        MenuPrincipal menu = janela(MenuPrincipal.class);
        // The login ana belongs to Ana Souza, whose name the menu title shows; the login window
        // has already closed.
        assertTrue(menu.getTitle().contains("Ana Souza"));
        assertFalse(aberta(Validar.class));
        assertEquals("ana", Ambiente.valor("select usuario from tb_logacesso"));
        String id = Ambiente.valor("select id from tb_logacesso");
        // Two detail rows belong to this access: the login row, first by id, and the row the menu
        // writes when it opens, as MenuPrincipalTest shows.
        assertEquals(2, Ambiente.contar("select count(*) from tb_logacesso_detalhes where codigoLogAcesso = ?", id));
        assertEquals("Logou-se no sistema", Ambiente.valor("select descricao from tb_logacesso_detalhes order by id"));

        // A user name with an apostrophe is logged too, with its own access row.
        fecharJanelas();
        // The doubled quote in this literal stores the login d'avila; the lookups that follow pass
        // it as a parameter.
        Ambiente.executar("insert into tb_usuarios (usuario, senha, nome, nivelUsuario) values ('d''avila', '456', 'Davi Ávila', 1)");
        logar(abrirValidar(), "d'avila", "456");
        janela(MenuPrincipal.class);
        String outro = Ambiente.valor("select id from tb_logacesso where usuario = ?", "d'avila");
        // The apostrophe user gets an access row of its own, with the same two detail rows.
        assertEquals(2, Ambiente.contar("select count(*) from tb_logacesso_detalhes where codigoLogAcesso = ?", outro));
    }

    @Test
    void usuarioQueMudaDeUnidadeVaiParaSelecionarEmpresa() throws Exception {
        Ambiente.cadastroBasico(1);
        logar(abrirValidar(), "ana", "123");
        // With cadastroBasico(1) the user is sent to pick a unit first: mudaEmpresa is sim and the
        // menu does not open yet.
        janela(SelecionarEmpresa.class);
        assertEquals("sim", parametros.mudaEmpresa);
        assertFalse(aberta(MenuPrincipal.class));
    }

    @Test
    void loginRecusaSenhaUsuarioETerminalErrados() throws Exception {
        Ambiente.cadastroBasico(0);
        Validar v = abrirValidar();
        logar(v, "ana", "errada");
        // Each refusal shows its own message.
        assertEquals("Senha inválida!", mensagem());
        logar(v, "bruno", "123");
        assertEquals("Usuário não encontrado!", mensagem());
        // The terminal is removed only after the first two checks, so those fail on the password
        // and on the user, not on the terminal.
        Ambiente.executar("delete from tb_computadores");
        logar(v, "ana", "123");
        assertTrue(mensagem().contains("este computador não está autorizado"));
        // No refused attempt writes an access row or opens the menu.
        assertEquals(0, Ambiente.contar("select count(*) from tb_logacesso"));
        assertFalse(aberta(MenuPrincipal.class));
    }

    @Test
    void versaoDiferenteAbreAtualizacao() throws Exception {
        Ambiente.cadastroBasico(0);
        // A database version of 1.02 against the program's 1.01 sends login to the update window
        // instead of the menu, and no access row is written.
        Ambiente.executar("insert into tb_versaoatual (versao) values ('1.02')");
        logar(abrirValidar(), "ana", "123");
        Atualizacao at = janela(Atualizacao.class);
        assertEquals("1.01", ((JTextField) campo(at, "txt_versaoPrograma")).getText());
        assertEquals("1.02", ((JTextField) campo(at, "txt_versaoBancoDados")).getText());
        assertTrue(((JLabel) campo(at, "label_situacao")).getText().contains("não conferem"));
        assertEquals(0, Ambiente.contar("select count(*) from tb_logacesso"));
    }

    @Test
    void verificarVersoesMostraQueConferemEVoltaAoLogin() throws Exception {
        Ambiente.cadastroBasico(0);
        Validar v = abrirValidar();
        naTela(((JMenuItem) campo(v, "jMenuItem1"))::doClick);
        Atualizacao at = janela(Atualizacao.class);
        // With only the basic seed, the versions match.
        assertEquals("As versões conferem.", ((JLabel) campo(at, "label_situacao")).getText());
        naTela(((JButton) campo(at, "bt_fechar"))::doClick);
        // Closing the update window brings the login window back.
        esperar("a volta ao login", () -> !at.isDisplayable() && aberta(Validar.class));
    }

    @Test
    void sobreMostraONomeEAVersao() throws Exception {
        Ambiente.cadastroBasico(0);
        Validar v = abrirValidar();
        naTela(((JMenuItem) campo(v, "jMenuItem3"))::doClick);
        Sobre s = janela(Sobre.class);
        assertEquals("Fluxo de Caixa", ((JLabel) campo(s, "label_nome")).getText());
        // The version shown here is the same 1.01 the update window gives for the program.
        assertEquals("Versão: 1.01", ((JLabel) campo(s, "label_versao")).getText());
    }

    @Test
    void senhasErradasNaoCadastramTerminalNemLiberamOMenu() throws Exception {
        Ambiente.cadastroBasico(0);
        Validar v = abrirValidar();
        // F5 on the login field asks for a password before registering the terminal; digitar
        // answers the prompt and returns its text.
        tecla(campo(v, "txt_login"), KeyEvent.VK_F5);
        assertEquals("Digite a Senha: ", digitar("errada"));
        assertEquals("Erro senha inválida!", mensagem());
        // The wrong password leaves the seeded terminal as the only one.
        assertEquals(1, Ambiente.contar("select count(*) from tb_computadores"));

        naTela(((JMenuItem) campo(v, "liberar"))::doClick);
        // The liberar item also asks for a password; a wrong one keeps the database and users
        // items disabled.
        digitar("errada");
        assertEquals("Senha incorreta!", mensagem());
        assertFalse(((JMenuItem) campo(v, "bancodados")).isEnabled());
        assertFalse(((JMenuItem) campo(v, "usuarios")).isEnabled());
    }

    @Test
    void configuracoesGravaOBancoEOProximoLoginUsaOs() throws Exception {
        Ambiente.cadastroBasico(0);
        Ambiente.executar("insert into tb_empresas (codigoEmpresa, nomeEmpresa, nomeUnidade, cnpjEmpresa) values (2, 'Gethsemani Ltda', 'Filial', '12345678000271')");
        Validar v = abrirValidar();
        ArrayList configuracoes = campo(v, "configuracoes");
        // The last entry of the settings list is kept to be written back in finally, since saving
        // changes the stored settings that every later Validar reads.
        BeanBancoDados original = (BeanBancoDados) configuracoes.get(configuracoes.size() - 1);
        try {
            naTela(() -> {
                // The settings window is opened with the login window's list, and the login window
                // is closed.
                new Configuracoes(configuracoes).setVisible(true);
                v.dispose();
            });
            Configuracoes conf = janela(Configuracoes.class);
            assertEquals("bg_gethsemani", ((JTextField) campo(conf, "txt_banco")).getText());
            JTextField empresa = campo(conf, "txt_empresaPadrao");
            // The default unit field shows the current default, 1, and is changed to 2.
            assertEquals("1", empresa.getText());
            ler(() -> {
                empresa.setText("2");
                return null;
            });
            naTela(((JButton) campo(conf, "bt_salvar"))::doClick);
            assertEquals("Configurações gravadas com sucesso!", mensagem());
            // Saving shows a message and opens a new login window, which connects with the new
            // settings and shows unit 2 as 02 - Filial.
            Validar novo = janela(Validar.class);
            JLabel status = campo(novo, "label_status");
            esperar("Conectado!", () -> status.getText().equals("Conectado!"));
            assertEquals("02 - Filial", ((JTextField) campo(novo, "txt_unidade")).getText());
        } finally {
            // Runs even when a check fails, writing the kept entry back through a new SQLite
            // connection that try-with-resources closes.
            try (Connection conLite = fabricaConexaoSQLITE.abrirConexao()) {
                new operacoesDaoSQLITE(conLite).gravarBancoDados(original);
            }
        }
    }

    @Test
    void usuariosIncluiAlteraEExclui() throws Exception {
        Ambiente.cadastroBasico(0);
        // Usuarios is opened directly, so the test connects first; the list starts with the seeded
        // user alone.
        Ambiente.conectar();
        naTela(() -> new Usuarios().setVisible(true));
        Usuarios u = janela(Usuarios.class);
        JTable tabela = campo(u, "tabela");
        esperar("a lista", () -> tabela.getRowCount() == 1);

        naTela(((JButton) campo(u, "bt_novo"))::doClick);
        ler(() -> {
            ((JTextField) campo(u, "txt_usuario")).setText("bruno");
            ((JPasswordField) campo(u, "txt_senha")).setText("456");
            ((JTextField) campo(u, "txt_nome")).setText("Bruno Lima");
            ((JTextField) campo(u, "txt_nivel")).setText("2");
            return null;
        });
        naTela(((JButton) campo(u, "bt_salvar"))::doClick);
        String aviso = mensagem();
        String id = Ambiente.valor("select idUsuario from tb_usuarios where usuario = 'bruno'");
        // The message carries the generated idUsuario, read back from the table for the
        // comparison.
        assertEquals("Usuário cadastrado com sucesso! Código: " + id, aviso);
        esperar("a nova linha", () -> tabela.getRowCount() == 2);

        // Row order is not fixed, so bruno's row is found by its login in column 1.
        int linha = ler(() -> tabela.getValueAt(0, 1).equals("bruno") ? 0 : 1);
        JTextField nome = campo(u, "txt_nome");
        clicarLinha(tabela, linha, 1);
        // Clicking the row loads the user into the form; editing then saves over the same id.
        esperar("o usuário no formulário", () -> nome.getText().equals("Bruno Lima"));
        naTela(((JButton) campo(u, "bt_editar"))::doClick);
        ler(() -> {
            nome.setText("Bruno Lima Filho");
            return null;
        });
        naTela(((JButton) campo(u, "bt_salvar"))::doClick);
        assertEquals("Usuário alterado com sucesso!", mensagem());
        assertEquals("Bruno Lima Filho", Ambiente.valor("select nome from tb_usuarios where idUsuario = ?", id));

        ler(() -> {
            ((JTextField) campo(u, "txt_parametroPesquisa")).setText("brun");
            return null;
        });
        naTela(((JButton) campo(u, "bt_buscar"))::doClick);
        // The partial text brun matches bruno alone.
        esperar("a busca", () -> tabela.getRowCount() == 1);
        JButton excluir = campo(u, "bt_excluir");
        clicarLinha(tabela, 0, 1);
        // Excluir becomes enabled once a row is selected, so the test waits for it before
        // clicking.
        esperar("o botão Excluir", excluir::isEnabled);
        naTela(excluir::doClick);
        // Deletion asks for confirmation, answered with Yes.
        confirmar(JOptionPane.YES_OPTION);
        assertEquals("Usuário excluído com sucesso!", mensagem());
        assertEquals(0, Ambiente.contar("select count(*) from tb_usuarios where usuario = 'bruno'"));
        esperar("a lista sem ele", () -> tabela.getRowCount() == 1);
    }

}
