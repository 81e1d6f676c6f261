/*
 * Opens the three report windows, lets each fill its report and show it in a JasperViewer, then
 * takes the filled JasperPrint from the viewer or the window through campo. Detail rows are
 * counted as print elements keyed linha, and the full text of every text element is gathered, so
 * the checks hold whatever the page layout. Each test starts from a cleared database with the
 * basic records and sets the parametros the report headers print. Dates, report type and cost
 * centre are set through the window's fields before its button is clicked.
 */
package Telas;

import static Apoio.Tela.*;
import static org.junit.jupiter.api.Assertions.*;

import Apoio.Ambiente;

import Parametros.parametros;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JMenuItem;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The three report windows fill their compiled designs and open the viewer: units, outflows by
 * cost centre and accounts receivable.
 */
class RelatoriosTest {

    @BeforeEach
    void prepara() throws Exception {
        Ambiente.limparBanco();
        Ambiente.cadastroBasico(0);
        Ambiente.conectar();
        // These globals feed the report headers, such as the CNPJ line checked in the outflow
        // report.
        parametros.codigoEmpresa = 1;
        parametros.nomeUnidade = "Matriz";
        parametros.nomeEmpresa = "Gethsemani Ltda";
        parametros.cnpjFormatado = "12.345.678/0001-90";
    }

    @AfterEach
    void fecha() throws Exception {
        fecharJanelas();
    }

    /** The report the viewer window shows; the viewer is closed. */
    static JasperPrint doVisualizador() throws Exception {
        JasperViewer v = janela(JasperViewer.class);
        // The viewer panel and its controller are both reached by field name through campo.
        Object viewer = campo(v, "viewer");
        JasperPrint print = ((JRViewerController) campo(viewer, "viewerContext")).getJasperPrint();
        ler(() -> {
            // Disposing the viewer leaves none from this report open when a later call looks for
            // the next one.
            v.dispose();
            return null;
        });
        return print;
    }

    /** The detail lines of a filled report (their first field has the key "linha"). */
    static int linhas(JasperPrint print) {
        // Counts over all pages, so a report spread over several pages gives its full total and a
        // report with no detail gives 0.
        int n = 0;
        for (JRPrintPage pagina : print.getPages()) {
            for (JRPrintElement e : pagina.getElements()) {
                if ("linha".equals(e.getKey())) {
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * Collects the full text of every text element on every page, in page order, so a check can
     * look for a whole line such as a total.
     */
    static List<String> textos(JasperPrint print) {
        List<String> textos = new ArrayList<>();
        for (JRPrintPage pagina : print.getPages()) {
            for (JRPrintElement e : pagina.getElements()) {
                if (e instanceof JRPrintText) {
                    textos.add(((JRPrintText) e).getFullText());
                }
            }
        }
        return textos;
    }

    /**
     * Sets both date fields as typed text in day/month/year form, the form every caller passes.
     */
    static void datas(Object janela, String inicial, String finalDoPeriodo) throws Exception {
        JFormattedTextField i = campo(janela, "txt_dataInicial");
        JFormattedTextField f = campo(janela, "txt_dataFinal");
        ler(() -> {
            i.setText(inicial);
            f.setText(finalDoPeriodo);
            return null;
        });
    }

    @Test
    void relatorioDeUnidadesListaCadaUnidade() throws Exception {
        // With unit 2 added beside unit 1, the report has two detail rows and its total reads 2.
        Ambiente.executar("insert into tb_empresas (codigoEmpresa, nomeEmpresa, nomeUnidade, cnpjEmpresa) values (2, 'Gethsemani Ltda', 'Filial', '12345678000271')");
        naTela(() -> new Unidades().setVisible(true));
        Unidades u = janela(Unidades.class);
        naTela(((JMenuItem) campo(u, "jMenuItem1"))::doClick);
        JasperPrint print = doVisualizador();
        assertEquals(2, linhas(print));
        assertTrue(textos(print).contains("Filial"));
        assertTrue(textos(print).contains("Total de unidades: 2"));
    }

    @Test
    void saidasPorCentroDeCustosSomaOPeriodoEUmCentroSemSaidasDaVazio() throws Exception {
        // Only three outflows fall in January for company 1 and centre 1001: 100.50 on the 5th,
        // 50.25 on the 31st and 30 on the 15th, which makes 180.75. The February rent, the row
        // with transferencia 1 and the company 2 row are left out, and the row on the 31st shows
        // the end date is included.
        Ambiente.executar("insert into tb_centrocustos (codigoEmpresa, codigoCentroCusto, descricao) values (1, 1001, 'Administração'), (1, 1002, 'Manutenção')",
                "insert into tb_caixa_banco (codigoEmpresa, codigo, nomeDescricao) values (1, 1, 'Caixa')",
                "insert into tb_tipo_saidas (codigoEmpresa, codigoSaida, descricaoSaida) values (1, 1, 'Despesas')",
                "insert into tb_saidas (codigoEmpresa, descricaoPagamento, valor, data, centroDeCustos, numeroDocumento, transferencia) values "
                + "(1, 'Energia', 100.50, '2024-01-05', 1001, 'NF 1', 0), (1, 'Água', 50.25, '2024-01-31', 1001, 'NF 2', 0), "
                + "(1, 'Telefone', 30, '2024-01-15', 1001, 'NF 3', 0), (1, 'Aluguel', 900, '2024-02-01', 1001, 'NF 4', 0), "
                + "(1, 'Transferência', 500, '2024-01-10', 1001, 'TR', 1), (2, 'Energia da filial', 80, '2024-01-05', 1001, 'NF 5', 0)");
        naTela(() -> new RelatorioSaidasCentroCustos().setVisible(true));
        RelatorioSaidasCentroCustos r = janela(RelatorioSaidasCentroCustos.class);
        JComboBox centros = campo(r, "combo_centroCustos");
        esperar("os centros de custo", () -> centros.getItemCount() == 2);
        // The dates are typed day first, but the header prints them year first, as the Período
        // line below shows.
        datas(r, "01/01/2024", "31/01/2024");
        naTela(((JButton) campo(r, "bt_processar"))::doClick);
        doVisualizador();
        // The window keeps the filled report in its field rel, which is read here instead of the
        // viewer's copy.
        JasperPrint print = campo(r, "rel");
        assertEquals(3, linhas(print));
        List<String> textos = textos(print);
        // The total is formatted with the default locale's separators, so the expected text is
        // built the same way.
        assertTrue(textos.contains("Total das saídas: " + new java.text.DecimalFormat("#,##0.00").format(180.75)), textos.toString());
        assertTrue(textos.contains("CNPJ: 12.345.678/0001-90"));
        assertTrue(textos.contains("Período: 2024/01/01 a 2024/01/31"));

        ler(() -> {
            // Centre 1002 has no outflows at all.
            centros.setSelectedItem("1002 - Manutenção");
            return null;
        });
        naTela(((JButton) campo(r, "bt_processar"))::doClick);
        doVisualizador();
        print = campo(r, "rel");
        assertEquals(0, linhas(print));
        // An empty result still yields one page, not a report with no pages.
        assertEquals(1, print.getPages().size());
    }

    @Test
    void contasAReceberEscolheORelatorioPeloTipoEPelaData() throws Exception {
        // Both pre-dated cheques are still to clear, but only the one of 300 falls due in January,
        // on the 25th. The one of 200 falls due on 10 February, and the card row of 1 March lies
        // outside the period on every date.
        Ambiente.executar("insert into tb_contasareceber (banco, ncheque, dataCadastro, dataVencimento, valor, tipo, nRecibo, parcela, descricao, status, dataBaixa) values "
                + "('Itaú', '101', '2024-01-05', '2024-02-10', 200, 'Cheque Pré-Datado', '10', '1/2', 'Jazigo', 'A Baixar', null), "
                + "('Itaú', '102', '2024-01-20', '2024-01-25', 300, 'Cheque Pré-Datado', '10', '2/2', 'Jazigo', 'A Baixar', null), "
                + "('', '', '2024-01-10', '2024-01-30', 150, 'Nota Promissória', '11', '1/1', 'Taxa', 'Baixado', '2024-01-30'), "
                + "('', '', '2024-03-01', '2024-03-01', 80, 'Cartão de Crédito', '12', '1/1', 'Velas', 'A Baixar', null)");
        // This window takes the connection in its constructor, and it is kept in parametros.con as
        // well.
        parametros.con = Ambiente.conectar();
        naTela(() -> new SolicitarContasAReceber(parametros.con).setVisible(true));
        SolicitarContasAReceber s = janela(SolicitarContasAReceber.class);
        JComboBox tipo = campo(s, "combo_tipoRelatorio");
        JComboBox por = campo(s, "combo_por");
        esperar("os combos", () -> por.getItemCount() == 4);
        datas(s, "01/01/2024", "31/01/2024");
        // Each case is the tipo index, the por index and the detail rows expected for January; por
        // offers four choices and tipo three.
        int[][] casos = {{0, 0, 2}, {0, 1, 1}, {1, 2, 1}, {2, 3, 1}, {2, 0, 0}};
        for (int[] caso : casos) {
            ler(() -> {
                tipo.setSelectedIndex(caso[0]);
                por.setSelectedIndex(caso[1]);
                return null;
            });
            naTela(((JButton) campo(s, "bt_visualizar"))::doClick);
            JasperPrint print = doVisualizador();
            // The message names the case, so a failure shows which pair of choices went wrong.
            assertEquals(caso[2], linhas(print), "tipo " + caso[0] + ", por " + caso[1]);
            // The summary of pending pre-dated cheques is the same in every case, one cheque of
            // 300, whatever tipo and por are.
            assertTrue(textos(print).contains("Cheques pré-datados a baixar: 1 - R$ " + new java.text.DecimalFormat("#,##0.00").format(300)),
                    textos(print).toString());
        }
    }

}
