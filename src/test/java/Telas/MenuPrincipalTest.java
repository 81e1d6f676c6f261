/*
 * Drives the main menu and the unit-selection window through their Swing components, read by field
 * name with campo. Before every test the database is reset to the basic records plus a second
 * unit, code 2, named Filial. Each test sets the global parametros or lets a window set them,
 * opens a window through naTela and finds it with janela. It then waits with esperar for lists and
 * combos to reach a count instead of reading them once. Windows are closed after each test, and a
 * test also closes them midway before opening the same window again.
 */
package Telas;

import static Apoio.Tela.*;
import static org.junit.jupiter.api.Assertions.*;

import Apoio.Ambiente;

import Parametros.parametros;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The main menu and the choice of the unit before it: SelecionarEmpresa and its advanced
 * search, UnidadesConsulta.
 */
class MenuPrincipalTest {

    @BeforeEach
    void prepara() throws Exception {
        Ambiente.limparBanco();
        // The argument 1 is the one under which ValidarTest sees login lead to SelecionarEmpresa;
        // here the tests open the windows directly.
        Ambiente.cadastroBasico(1);
        // Unit 2 makes the unit list two rows long and gives the selection tests a second CNPJ to
        // format.
        Ambiente.executar("insert into tb_empresas (codigoEmpresa, nomeEmpresa, nomeUnidade, cnpjEmpresa) values (2, 'Gethsemani Ltda', 'Filial', '12345678000271')");
        Ambiente.conectar();
    }

    @AfterEach
    void fecha() throws Exception {
        fecharJanelas();
    }

    @Test
    void menuAbreAsJanelasDaUnidadeEFormataOCnpj() throws Exception {
        Ambiente.executar("insert into tb_listaservicosc (codigoEmpresa, codigo, descricao) values (1, 101, 'Taxa de manutenção')",
                "insert into tb_centrocustos (codigoEmpresa, codigoCentroCusto, descricao) values (1, 1001, 'Administração')",
                "insert into tb_caixa_banco (codigoEmpresa, codigo, nomeDescricao) values (1, 1, 'Caixa')",
                "insert into tb_tipo_saidas (codigoEmpresa, codigoSaida, descricaoSaida) values (1, 1, 'Despesas')");
        // MenuPrincipal reads these globals: its title must show the unit and user names, and the
        // 14-digit CNPJ comes back in parametros.cnpjFormatado as 12.345.678/0001-90.
        parametros.codigoEmpresa = 1;
        parametros.nomeUnidade = "Matriz";
        parametros.nomeUsuario = "Ana Souza";
        parametros.cnpj = "12345678000190";
        // The constructor argument 7 is the access code the menu logs under, checked next in
        // tb_logacesso_detalhes.
        naTela(() -> new MenuPrincipal(7).setVisible(true));
        MenuPrincipal menu = janela(MenuPrincipal.class);
        assertEquals("12.345.678/0001-90", parametros.cnpjFormatado);
        assertTrue(menu.getTitle().contains("Matriz") && menu.getTitle().contains("Ana Souza"));
        assertEquals("Abriu o menu principal", Ambiente.valor("select descricao from tb_logacesso_detalhes where codigoLogAcesso = 7"));

        naTela(((JMenuItem) campo(menu, "menu_unidades"))::doClick);
        JTable unidades = campo(janela(Unidades.class), "tabela");
        // Two rows: unit 1 from the basic seed and unit 2 added in prepara.
        esperar("as unidades", () -> unidades.getRowCount() == 2);

        naTela(((JMenuItem) campo(menu, "menu_tipoEntrada"))::doClick);
        JTable tipos = campo(janela(TipoEntrada.class), "tabela");
        esperar("os tipos de entrada", () -> tipos.getRowCount() == 1);

        naTela(((JMenuItem) campo(menu, "menu_saidasCentroCustos"))::doClick);
        JComboBox centros = campo(janela(RelatorioSaidasCentroCustos.class), "combo_centroCustos");
        esperar("os centros de custo", () -> centros.getItemCount() == 1);
        // A cost centre is listed as code, hyphen and description, here from the single centre
        // inserted above.
        assertEquals("1001 - Administração", centros.getItemAt(0));

        naTela(((JMenuItem) campo(menu, "menu_contasAReceber"))::doClick);
        JComboBox tiposRelatorio = campo(janela(SolicitarContasAReceber.class), "combo_tipoRelatorio");
        esperar("os tipos de relatório", () -> tiposRelatorio.getItemCount() == 3);
    }

    static SelecionarEmpresa abrirSelecionar() throws Exception {
        naTela(() -> new SelecionarEmpresa(5).setVisible(true));
        SelecionarEmpresa sel = janela(SelecionarEmpresa.class);
        JComboBox combo = campo(sel, "combo_empresa");
        // The combo holds every unit plus two extra entries, one of them the 00 entry for all
        // units, so units 1 and 2 give four items.
        int itens = Ambiente.contar("select count(*) from tb_empresas") + 2;
        esperar("as unidades no combo", () -> combo.getItemCount() == itens);
        return sel;
    }

    @Test
    void selecionarEmpresaPreencheOsParametrosEAbreOMenu() throws Exception {
        SelecionarEmpresa sel = abrirSelecionar();
        JComboBox combo = campo(sel, "combo_empresa");
        // A single-digit code is shown with two digits, so unit 2 appears as 02 at index 2.
        assertEquals("02 - Unidade: Filial - Empresa: Gethsemani Ltda", combo.getItemAt(2));
        ler(() -> {
            combo.setSelectedIndex(2);
            return null;
        });
        naTela(((JButton) campo(sel, "bt_validar"))::doClick);
        janela(MenuPrincipal.class);
        // Choosing one unit sets its code, name and formatted CNPJ (12345678000271 becomes
        // 12.345.678/0002-71) and leaves todas at 0.
        assertEquals(2, parametros.codigoEmpresa);
        assertEquals("Filial", parametros.nomeUnidade);
        assertEquals(0, parametros.todas);
        assertEquals("12.345.678/0002-71", parametros.cnpjFormatado);
        fecharJanelas();

        sel = abrirSelecionar();
        JComboBox combo2 = campo(sel, "combo_empresa");
        ler(() -> {
            combo2.setSelectedItem("00 - Consultar todas as Unidades");
            return null;
        });
        naTela(((JButton) campo(sel, "bt_validar"))::doClick);
        janela(MenuPrincipal.class);
        // The all-units entry sets code 0, the name Todas and todas to 1 instead.
        assertEquals(0, parametros.codigoEmpresa);
        assertEquals("Todas", parametros.nomeUnidade);
        assertEquals(1, parametros.todas);
        fecharJanelas();

        // A code of three digits is chosen whole.
        Ambiente.executar("insert into tb_empresas (codigoEmpresa, nomeEmpresa, nomeUnidade, cnpjEmpresa) values (123, 'Gethsemani Ltda', 'Filial Norte', '12345678000352')");
        sel = abrirSelecionar();
        JComboBox combo3 = campo(sel, "combo_empresa");
        ler(() -> {
            combo3.setSelectedItem("123 - Unidade: Filial Norte - Empresa: Gethsemani Ltda");
            return null;
        });
        naTela(((JButton) campo(sel, "bt_validar"))::doClick);
        janela(MenuPrincipal.class);
        // Code 123 comes back as 123, not cut to two digits.
        assertEquals(123, parametros.codigoEmpresa);
        assertEquals("Filial Norte", parametros.nomeUnidade);
    }

    @Test
    void buscaAvancadaSelecionaAUnidadeNoCombo() throws Exception {
        SelecionarEmpresa sel = abrirSelecionar();
        naTela(((JButton) campo(sel, "jButton1"))::doClick);
        UnidadesConsulta busca = janela(UnidadesConsulta.class);
        JTable tabela = campo(busca, "tabela");
        esperar("as unidades", () -> tabela.getRowCount() == 2);
        // Row order is not fixed, so the row whose first column holds the Integer 2 is picked;
        // equals(2) matches only an Integer.
        int linha = ler(() -> tabela.getValueAt(0, 0).equals(2) ? 0 : 1);
        clicarLinha(tabela, linha, 2);
        esperar("a busca fechar", () -> !busca.isDisplayable());
        // The search window closes itself after the click and keeps the chosen code for
        // getResultado.
        assertEquals(2, busca.getResultado());
        // The user comes back to the unit window, which gains the focus.
        naTela(() -> {
            // The combo is updated from the window's focus listeners, so each one is called
            // directly with a gained-focus event instead of waiting for a real focus change.
            for (WindowFocusListener l : sel.getWindowFocusListeners()) {
                l.windowGainedFocus(new WindowEvent(sel, WindowEvent.WINDOW_GAINED_FOCUS));
            }
        });
        JComboBox combo = campo(sel, "combo_empresa");
        esperar("a unidade no combo", () -> String.valueOf(combo.getSelectedItem()).startsWith("02 - Unidade: Filial"));
        // The name field gets the unit name alone, without the code or the company.
        assertEquals("Filial", ((JTextField) campo(sel, "txt_nomeEmpresaSelecionada")).getText());
    }

}
