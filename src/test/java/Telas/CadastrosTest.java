/*
 * Drives the Unidades and TipoEntrada windows the way a user would, through the Apoio.Tela
 * helpers: it opens a window on the Swing thread, finds fields and buttons by name, types, clicks
 * and selects table rows. The tables fill asynchronously, so each check waits with esperar before
 * reading them, then inspects the message shown and the rows in the database. Each test starts
 * from a wiped and seeded database with company 1, "Matriz", as the current unit, and closes its
 * windows afterwards. The steps follow the windows' modes: a row click loads a record, and Novo or
 * Editar must come before Salvar.
 */
package Telas;

import static Apoio.Tela.*;
import static org.junit.jupiter.api.Assertions.*;

import Apoio.Ambiente;

import Parametros.parametros;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The registers of units and entry types.
 */
class CadastrosTest {

    @BeforeEach
    void prepara() throws Exception {
        Ambiente.limparBanco();
        Ambiente.cadastroBasico(0);
        Ambiente.conectar();
        // The window reads the current unit from these statics; TipoEntrada shows it as "1 -
        // Matriz".
        parametros.codigoEmpresa = 1;
        parametros.nomeUnidade = "Matriz";
    }

    @AfterEach
    void fecha() throws Exception {
        // Closing every window keeps windows from one test from staying open into the next.
        fecharJanelas();
    }

    /**
     * Sets a field's text through ler, which takes a value-returning callable; that is why the
     * lambda returns null.
     */
    static void escrever(Object janela, String nome, String texto) throws Exception {
        JTextField campo = campo(janela, nome);
        ler(() -> {
            campo.setText(texto);
            return null;
        });
    }

    static String texto(Object janela, String nome) throws Exception {
        JTextField campo = campo(janela, nome);
        return ler(campo::getText);
    }

    @Test
    void unidadesIncluiComCepEUfAlteraEBusca() throws Exception {
        Ambiente.executar("insert into tb_cep (CEP, ENDERECO, BAIRRO, CIDADE, UF) values ('01310100', 'Avenida Paulista', 'Bela Vista', 'São Paulo', 'SP')");
        naTela(() -> new Unidades().setVisible(true));
        Unidades u = janela(Unidades.class);
        JTable tabela = campo(u, "tabela");
        // The list loads after the window opens, so the row count is awaited rather than asserted
        // at once.
        esperar("a lista", () -> tabela.getRowCount() == 1);
        // The seeded CNPJ and opening date show formatted, with the date as dd/MM/yyyy.
        assertEquals("12.345.678/0001-90", tabela.getValueAt(0, 3));
        assertEquals("12/05/2017", tabela.getValueAt(0, 5));
        JComboBox uf = campo(u, "combo_UF");
        // The UF combo holds 28 items against the 27 rows of tb_estados.
        assertEquals(28, uf.getItemCount());

        naTela(((JButton) campo(u, "bt_novo"))::doClick);
        escrever(u, "txt_nomeEmpresa", "Gethsemani Ltda");
        escrever(u, "txt_nomeUnidade", "Filial Paulista");
        escrever(u, "txt_CNPJ", "12.345.678/0003-52");
        escrever(u, "txt_dataAbertura", "15/01/2024");
        escrever(u, "txt_numero", "1500");
        escrever(u, "txt_cep", "01310-100");
        JTextField cep = campo(u, "txt_cep");
        JTextField endereco = campo(u, "txt_endereco");
        // Losing focus on the CEP field triggers the lookup that fills the address, city and UF,
        // which the test then awaits.
        perderFoco(cep);
        esperar("o endereço do CEP", () -> "Avenida Paulista".equals(endereco.getText()));
        assertEquals("SP", uf.getSelectedItem());
        assertEquals("São Paulo", texto(u, "txt_cidade"));
        naTela(((JButton) campo(u, "bt_salvar"))::doClick);
        assertEquals("Registro inserido com sucesso!", mensagem());
        esperar("a nova linha", () -> tabela.getRowCount() == 2);
        // The CNPJ is stored without punctuation, the date as yyyy-MM-dd, and the neighbourhood as
        // filled in by the CEP lookup.
        assertEquals("12345678000352", Ambiente.valor("select cnpjEmpresa from tb_empresas where nomeUnidade = 'Filial Paulista'"));
        assertEquals("2024-01-15", Ambiente.valor("select dataAbertura from tb_empresas where nomeUnidade = 'Filial Paulista'"));
        assertEquals("Bela Vista", Ambiente.valor("select bairroEmpresa from tb_empresas where nomeUnidade = 'Filial Paulista'"));

        JTextField abertura = campo(u, "txt_dataAbertura");
        // Row 1 is the unit just inserted, and clicking it loads that unit into the form before
        // Editar.
        clicarLinha(tabela, 1, 1);
        esperar("a unidade no formulário", () -> "15/01/2024".equals(abertura.getText()));
        naTela(((JButton) campo(u, "bt_editar"))::doClick);
        escrever(u, "txt_nomeUnidade", "Filial Centro");
        ler(() -> {
            uf.setSelectedItem("RJ");
            return null;
        });
        naTela(((JButton) campo(u, "bt_salvar"))::doClick);
        assertEquals("Registro alterado com sucesso!", mensagem());
        // Only the edited unit changes; unit 1 keeps the name "Matriz".
        assertEquals("RJ", Ambiente.valor("select ufEmpresa from tb_empresas where nomeUnidade = 'Filial Centro'"));
        assertEquals("Matriz", Ambiente.valor("select nomeUnidade from tb_empresas where codigoEmpresa = 1"));

        // Searching by "Descrição" matches on the unit name, shown in column 2.
        ler(() -> {
            ((JComboBox) campo(u, "combo_tipoPesquisa")).setSelectedItem("Descrição");
            return null;
        });
        escrever(u, "txt_parametroPesquisa", "Centro");
        naTela(((JButton) campo(u, "bt_buscar"))::doClick);
        esperar("a busca", () -> tabela.getRowCount() == 1);
        assertEquals("Filial Centro", tabela.getValueAt(0, 2));
    }

    @Test
    void unidadesDesfazNovoRecusaNumeroInvalidoEEditaSoAUnidadeCerta() throws Exception {
        // The seed unit gets logo bytes so the test can check that an edit without choosing a logo
        // keeps them unchanged.
        Ambiente.executarCom("update tb_empresas set logoEmpresa = ? where codigoEmpresa = 1", new byte[] {1, 2, 3});
        naTela(() -> new Unidades().setVisible(true));
        Unidades u = janela(Unidades.class);
        JTable tabela = campo(u, "tabela");
        esperar("a lista", () -> tabela.getRowCount() == 1);
        JTextField nomeUnidade = campo(u, "txt_nomeUnidade");
        JButton editar = campo(u, "bt_editar");
        JButton salvar = campo(u, "bt_salvar");
        clicarLinha(tabela, 0, 1);
        esperar("a Matriz no formulário", () -> "Matriz".equals(nomeUnidade.getText()));

        naTela(((JButton) campo(u, "bt_novo"))::doClick);
        escrever(u, "txt_nomeUnidade", "Filial Norte");
        // Cancelling a new record clears the form and leaves Editar disabled until a row is chosen
        // again.
        naTela(((JButton) campo(u, "bt_cancelar"))::doClick);
        assertEquals("", ler(nomeUnidade::getText));
        assertFalse(ler(editar::isEnabled));

        clicarLinha(tabela, 0, 1);
        esperar("a Matriz no formulário", () -> "Matriz".equals(nomeUnidade.getText()));
        naTela(editar::doClick);
        naTela(salvar::doClick);
        assertEquals("Registro alterado com sucesso!", mensagem());
        assertEquals("010203", Ambiente.valor("select hex(logoEmpresa) from tb_empresas where codigoEmpresa = 1"));

        naTela(((JButton) campo(u, "bt_novo"))::doClick);
        escrever(u, "txt_nomeEmpresa", "Gethsemani Ltda");
        escrever(u, "txt_nomeUnidade", "Filial Norte");
        escrever(u, "txt_dataAbertura", "15/01/2024");
        // A non-numeric number makes the save fail with the parse message and insert nothing; with
        // "12" the unit is inserted, so there are 2 units in all.
        escrever(u, "txt_numero", "s/n");
        naTela(salvar::doClick);
        assertEquals("Erro: For input string: \"s/n\"", mensagem());
        escrever(u, "txt_numero", "12");
        naTela(salvar::doClick);
        assertEquals("Registro inserido com sucesso!", mensagem());
        assertEquals(2, Ambiente.contar("select count(*) from tb_empresas"));

        // Editar right after the insert edits the new unit, code 2, not the Matriz loaded before
        // Novo.
        naTela(editar::doClick);
        escrever(u, "txt_nomeUnidade", "Filial Norte II");
        naTela(salvar::doClick);
        assertEquals("Registro alterado com sucesso!", mensagem());
        assertEquals("Matriz", Ambiente.valor("select nomeUnidade from tb_empresas where codigoEmpresa = 1"));
        assertEquals("Filial Norte II", Ambiente.valor("select nomeUnidade from tb_empresas where codigoEmpresa = 2"));
    }

    @Test
    void unidadesMostraOLogoEscolhido() throws Exception {
        // A blank 40x30 PNG in a temporary file serves as the chosen logo.
        File logo = File.createTempFile("logo", ".png");
        logo.deleteOnExit();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", logo);
        naTela(() -> new Unidades().setVisible(true));
        Unidades u = janela(Unidades.class);
        naTela(((JButton) campo(u, "bt_novo"))::doClick);
        naTela(((JButton) campo(u, "bt_selecionarLogo"))::doClick);
        // Answers the file chooser opened by the logo button; the image label then gets an icon
        // and the footer label shows the file's path.
        escolherArquivo(logo);
        JLabel imagem = campo(u, "label_imagem");
        esperar("o logo", () -> imagem.getIcon() != null);
        assertEquals(logo.getPath(), ((JLabel) campo(u, "label_rodape")).getText());
        assertTrue(((JButton) campo(u, "bt_salvar")).isEnabled());
    }

    @Test
    void tiposDeEntradaBuscaSoNaUnidadeIncluiEAltera() throws Exception {
        // Company 2's type also matches "manutenção", so the list and the search show only rows of
        // the current unit.
        Ambiente.executar("insert into tb_listaservicosc (codigoEmpresa, codigo, descricao) values "
                + "(1, 101, 'Taxa de manutenção'), (1, 102, 'Venda de velas'), (2, 201, 'Taxa de manutenção da filial')");
        naTela(() -> new TipoEntrada().setVisible(true));
        TipoEntrada t = janela(TipoEntrada.class);
        JTable tabela = campo(t, "tabela");
        esperar("a lista da unidade", () -> tabela.getRowCount() == 2);
        assertEquals("1 - Matriz", texto(t, "txt_empresa"));

        ler(() -> {
            ((JComboBox) campo(t, "combo_tipoPesquisa")).setSelectedItem("Descrição");
            return null;
        });
        escrever(t, "txt_parametroPesquisa", "manutenção");
        naTela(((JButton) campo(t, "bt_buscar"))::doClick);
        esperar("a busca", () -> tabela.getRowCount() == 1);
        assertEquals(101, tabela.getValueAt(0, 1));

        naTela(((JButton) campo(t, "bt_novo"))::doClick);
        escrever(t, "txt_codigoServico", "103");
        escrever(t, "txt_descricao", "Venda de livros");
        naTela(((JButton) campo(t, "bt_salvar"))::doClick);
        assertEquals("Registro inserido com sucesso!", mensagem());
        esperar("a lista com o novo", () -> tabela.getRowCount() == 3);
        // The new type is stored under the current company code, 1.
        assertEquals("1", Ambiente.valor("select codigoEmpresa from tb_listaservicosc where codigo = 103"));

        JTextField descricao = campo(t, "txt_descricao");
        // Row 2 is the type inserted above.
        clicarLinha(tabela, 2, 1);
        esperar("o tipo no formulário", () -> "Venda de livros".equals(descricao.getText()));
        naTela(((JButton) campo(t, "bt_editar"))::doClick);
        escrever(t, "txt_descricao", "Venda de livros e bíblias");
        naTela(((JButton) campo(t, "bt_salvar"))::doClick);
        assertEquals("Registro alterado com sucesso!", mensagem());
        assertEquals("Venda de livros e bíblias", Ambiente.valor("select descricao from tb_listaservicosc where codigo = 103"));
    }

    @Test
    void tiposDeEntradaDesfazNovoRecusaCodigoInvalidoEEditaSoOIncluido() throws Exception {
        Ambiente.executar("insert into tb_listaservicosc (codigoEmpresa, codigo, descricao) values (1, 101, 'Taxa de manutenção')");
        naTela(() -> new TipoEntrada().setVisible(true));
        TipoEntrada t = janela(TipoEntrada.class);
        JTable tabela = campo(t, "tabela");
        esperar("a lista", () -> tabela.getRowCount() == 1);
        JTextField descricao = campo(t, "txt_descricao");
        JButton editar = campo(t, "bt_editar");
        JButton salvar = campo(t, "bt_salvar");
        clicarLinha(tabela, 0, 1);
        esperar("o tipo no formulário", () -> "Taxa de manutenção".equals(descricao.getText()));

        naTela(((JButton) campo(t, "bt_novo"))::doClick);
        escrever(t, "txt_descricao", "Venda de velas");
        naTela(((JButton) campo(t, "bt_cancelar"))::doClick);
        assertEquals("", ler(descricao::getText));
        assertFalse(ler(editar::isEnabled));

        naTela(((JButton) campo(t, "bt_novo"))::doClick);
        escrever(t, "txt_descricao", "Venda de velas");
        naTela(salvar::doClick);
        // An empty service code fails to parse, and nothing is saved until a code is typed.
        assertEquals("Erro: For input string: \"\"", mensagem());
        escrever(t, "txt_codigoServico", "102");
        naTela(salvar::doClick);
        assertEquals("Registro inserido com sucesso!", mensagem());
        assertEquals("Venda de velas", Ambiente.valor("select descricao from tb_listaservicosc where codigo = 102"));

        // Salvar (F5) again, out of the insert mode, inserts nothing.
        naTela(((JMenuItem) campo(t, "menu_salvar"))::doClick);
        // An empty round trip through ler lets any dialog raised by the menu click appear before
        // the check that none is open.
        ler(() -> null);
        assertFalse(aberta(JDialog.class));
        assertEquals(2, Ambiente.contar("select count(*) from tb_listaservicosc"));

        // Editar after the insert changes only code 102; code 101, loaded earlier, keeps its
        // description.
        naTela(editar::doClick);
        escrever(t, "txt_descricao", "Venda de velas e círios");
        naTela(salvar::doClick);
        assertEquals("Registro alterado com sucesso!", mensagem());
        assertEquals("Taxa de manutenção", Ambiente.valor("select descricao from tb_listaservicosc where codigo = 101"));
        assertEquals("Venda de velas e círios", Ambiente.valor("select descricao from tb_listaservicosc where codigo = 102"));
    }

}
