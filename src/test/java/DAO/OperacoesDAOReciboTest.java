/*
 * Tests OperacoesDAORecibo against the test database. Each test starts from tables emptied by
 * Ambiente.limparBanco and gets a new DAO on the shared connection. It seeds rows through the DAO
 * or through raw SQL, then checks results through the DAO and by querying tables directly. The
 * receipt test walks one receipt's lines through the mark-then-delete and add-then-revert cycles.
 * The other two check service lookups under parametros.codigoEmpresa, and NF-e searches by
 * contract, name and RPS number.
 */
package DAO;

import static org.junit.jupiter.api.Assertions.*;

import Apoio.Ambiente;

import Beans.BeanListaServicos;
import Beans.beanDescricoes;
import Beans.beanRPS;
import Beans.beanTipoPagamento;

import Parametros.parametros;

import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Receipts and their lines, NF-e and payment types through OperacoesDAORecibo.
 */
class OperacoesDAOReciboTest {

    OperacoesDAORecibo dao;

    /**
     * Runs before each test, so rows from an earlier test cannot change the counts below.
     */
    @BeforeEach
    void prepara() throws Exception {
        Ambiente.limparBanco();
        dao = new OperacoesDAORecibo(Ambiente.conectar());
    }

    /**
     * Builds an unsaved receipt for unit 1 worth 150.50, so two receipts in a test differ only in
     * name, contract and date.
     */
    static beanRPS recibo(String nome, String contrato, String data) {
        beanRPS r = new beanRPS();
        r.setNomeRazaoSocialDoTomador(nome);
        r.setNContrato(contrato);
        r.setLContrato("A");
        r.setDataEmissaoRPS(data);
        r.setValorDosServicos("150.50");
        r.setSerieDoRPS("U");
        r.setSituacaoDoRPS("T");
        r.setCodigoEmpresa(1);
        return r;
    }

    /**
     * A receipt line in group 2, where recibo is the codRPS of the receipt it belongs to.
     */
    static beanDescricoes linha(int recibo, String servico, double valor) {
        beanDescricoes d = new beanDescricoes();
        d.setCodRPSFK(recibo);
        d.setCodigoServico(servico);
        d.setDescricaoServico("Serviço " + servico);
        d.setValorServico(valor);
        d.setGrupo(2);
        return d;
    }

    @Test
    void reciboComLinhas() throws Exception {
        // cadastrarRPS answers with a Vector holding a status text and then the generated key.
        Vector re = dao.cadastrarRPS(recibo("José da Silva", "123", "2024-01-15"));
        assertEquals("ok", re.get(0));
        int id = (Integer) re.get(1);
        assertEquals(Ambiente.valor("select codRPS from tb_recibo_c"), String.valueOf(id));
        // Copies the key into numeroDoRPS, so the later search by Numero finds the receipt by its
        // key.
        assertTrue(dao.atualizaNumeroDoRPS(String.valueOf(id)));
        assertEquals(String.valueOf(id), Ambiente.valor("select numeroDoRPS from tb_recibo_c"));
        // A second receipt gives the Nome, Data and Contrato searches, and the descending list,
        // something to tell apart.
        int outro = (Integer) dao.cadastrarRPS(recibo("Maria Souza", "124", "2024-01-16")).get(1);

        assertTrue(dao.cadastrarDescricoes(linha(id, "101", 100)));
        assertTrue(dao.cadastrarDescricoes(linha(id, "102", 50.5)));
        Vector linhas = dao.buscarDetalhesRPS(id);
        assertEquals(2, linhas.size());
        int primeira = ((beanDescricoes) linhas.get(0)).codDescricao;
        assertEquals(2, ((beanDescricoes) linhas.get(0)).getGrupo());

        // A marked line is hidden from buscarDetalhesRPS, but buscarUnicoDetalhesRPS still reads
        // it, so the mark alone deletes nothing; reverting takes the receipt's key, not the
        // line's.
        assertTrue(dao.marcarDetalheRPSExcluido(primeira));
        assertEquals(1, dao.buscarDetalhesRPS(id).size());
        assertEquals(1, dao.buscarUnicoDetalhesRPS(primeira).size());
        assertTrue(dao.reverterMarcarDetalheRPSExcluido(id));
        assertEquals(2, dao.buscarDetalhesRPS(id).size());
        dao.marcarDetalheRPSExcluido(primeira);
        // Only the marked line is deleted, so afterwards it can no longer be read by its own key.
        assertTrue(dao.deletarDetalheRPSMarcados(id));
        assertEquals(0, dao.buscarUnicoDetalhesRPS(primeira).size());

        assertTrue(dao.cadastrarDescricoesAlteracao(linha(id, "103", 10)));
        assertTrue(dao.cadastrarDescricoesAlteracao(linha(id, "104", 20)));
        // Both lines added while editing are removed, which leaves the one earlier line.
        assertTrue(dao.deletarDetalheRPSMarcadosAdicionados(id));
        assertEquals(1, dao.buscarDetalhesRPS(id).size());
        dao.cadastrarDescricoesAlteracao(linha(id, "105", 30));
        assertTrue(dao.reverterMarcarDetalheRPSAdicionado(id));
        dao.deletarDetalheRPSMarcadosAdicionados(id);
        assertEquals(2, dao.buscarDetalhesRPS(id).size());

        beanRPS alterado = dao.buscarUnicaRPS(id, 1);
        assertEquals("José da Silva", alterado.getNomeRazaoSocialDoTomador());
        alterado.setNomeRazaoSocialDoTomador("José da Silva Filho");
        alterado.setTipoPagamento("Dinheiro");
        assertTrue(dao.atualizaRPS(alterado));
        assertEquals("José da Silva Filho", dao.buscarUnicaRPS(id, 1).getNomeRazaoSocialDoTomador());
        // Under unit 2 the receipt is not found, and the empty bean comes back with codRPS 0.
        assertEquals(0, dao.buscarUnicaRPS(id, 2).getCodRPS());
        assertTrue(dao.atualizaValorDoRPS(id, 160.5f, "160,50"));
        // The stored value reads back with a decimal point, even though the text argument used a
        // comma.
        assertEquals("160.50", Ambiente.valor("select valorDosServicos from tb_recibo_c where codRPS = ?", id));

        assertEquals(1, dao.buscarRPS(String.valueOf(id), "Numero", 1).size());
        assertEquals(0, dao.buscarRPS(String.valueOf(id), "Numero", 2).size());
        // Nome matches part of a name: "a S" occurs in both "José da Silva Filho" and "Maria
        // Souza".
        assertEquals(2, dao.buscarRPS("a S", "Nome", 1).size());
        assertEquals(1, dao.buscarRPS("2024-01-16", "Data", 1).size());
        assertEquals(outro, ((beanRPS) dao.buscarRPS("124", "Contrato", 1).get(0)).getCodRPS());
        assertEquals(outro, ((beanRPS) dao.buscarRPSDecrescente(1).get(0)).getCodRPS());
    }

    @Test
    void servicosDaUnidade() throws Exception {
        Ambiente.executar("insert into tb_listaservicosc (codigoEmpresa, codigo, descricao, GRUPO) values (1, 101, 'Taxa de manutenção', 2), (2, 201, 'Velas', 4)");
        // Only the unit-1 service is listed, yet the single lookups below find unit 2's 201, so
        // those lookups do not filter by unit.
        parametros.codigoEmpresa = 1;
        Vector servicos = dao.buscarListaServico();
        assertEquals(1, servicos.size());
        assertEquals(101, ((BeanListaServicos) servicos.get(0)).codigo);
        assertEquals("101   |   Taxa de manutenção", dao.buscarServicoParaCombo(101));
        // An unknown code gives this marker text, while buscarUnicoServico and buscarGrupo answer
        // 0 instead.
        assertEquals("CODIGO INEXISTENTE", dao.buscarServicoParaCombo(999));
        assertEquals("Velas", dao.buscarUnicoServico(201).descricao);
        assertEquals(0, dao.buscarUnicoServico(999).codServicos);
        assertEquals(4, dao.buscarGrupo(201));
        assertEquals(0, dao.buscarGrupo(999));
    }

    @Test
    void nfeETiposDePagamento() throws Exception {
        Ambiente.executar("insert into tb_nfe (NContrato, LContrato, nome, discriminacao, numeroRPS) values "
                + "('123', 'A', 'José da Silva', 'Manutenção 2024', 55), ('124', 'B', 'Maria Souza', 'Taxa', 56)",
                "insert into tb_tipopagamento (tipoPagamento) values ('Dinheiro'), ('Cheque Pré-Datado')");
        assertEquals("José da Silva", ((beanRPS) dao.buscarNFE("123", "N. Contrato").get(0)).getNomeRazaoSocialDoTomador());
        assertEquals(1, dao.buscarNFE("Silva", "Nome").size());
        assertEquals("124", ((beanRPS) dao.buscarNFE("56", "N. do RPS").get(0)).getNContrato());
        Vector todas = dao.buscarNFEdecrescente();
        // Maria Souza comes first because her row was inserted last.
        assertEquals("Maria Souza", ((beanRPS) todas.get(0)).getNomeRazaoSocialDoTomador());
        // The key of José's row is used to read his discriminação.
        int id = ((beanRPS) todas.get(1)).getCodRPS();
        assertEquals("Manutenção 2024", ((beanRPS) dao.buscarDiscriminacaoNFE(id).get(0)).getDiscriminacaoDosServicos());
        Vector tipos = dao.buscarTiposPagamentos();
        assertEquals(2, tipos.size());
        assertEquals("Cheque Pré-Datado", ((beanTipoPagamento) tipos.get(1)).descricaoTipo);
    }

}
