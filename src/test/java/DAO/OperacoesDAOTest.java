/*
 * Exercises OperacoesDAO against a freshly wiped and seeded database, one group of operations per
 * test. Each test builds a new DAO on a new connection, drives its calls in order and checks the
 * results two ways: through the DAO's return values and through direct queries with Ambiente.valor
 * and Ambiente.contar. Later assertions often read rows written by earlier DAO calls in the same
 * test, so the steps within a test cannot be reordered. The return conventions checked include the
 * strings "ok" and "erro", null for an unknown login, zero for ids that don't exist and a bean
 * with empty fields for an unknown CEP.
 */
package DAO;

import static org.junit.jupiter.api.Assertions.*;

import Apoio.Ambiente;

import Beans.BeanCEP;
import Beans.BeanListaServicos;
import Beans.BeanUsuario;
import Beans.beanContasAReceber;
import Beans.beanHistoricoContatos;
import Beans.beanListaGrupos;
import Beans.beanLogBaixaBradesco;
import Beans.beanPermissoes;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The operations of OperacoesDAO that no window of this program calls, on the shipped schema:
 * users, terminals, permissions and version, accounts receivable, contact history, bank return
 * logs, holders and burials, services, groups and CEP.
 */
class OperacoesDAOTest {

    /**
     * Rebuilt before every test, so no connection or state carries over between tests.
     */
    OperacoesDAO dao;

    @BeforeEach
    void prepara() throws Exception {
        Ambiente.limparBanco();
        // The tests here rely on this seed leaving user 'ana' with password '123', name 'Ana
        // Souza' and level 1, and on the local host name already counting as a registered
        // terminal.
        Ambiente.cadastroBasico(0);
        dao = new OperacoesDAO(Ambiente.conectar());
    }

    @Test
    void usuariosTerminaisPermissoesEVersao() throws Exception {
        int id = Integer.parseInt(Ambiente.valor("select idUsuario from tb_usuarios where usuario = 'ana'"));
        // The list holds login, password, name, level and id in that order; an unknown login gives
        // null rather than an empty list.
        assertEquals(Arrays.asList("ana", "123", "Ana Souza", 1, id), dao.buscarUsuarioSenha("ana"));
        assertNull(dao.buscarUsuarioSenha("bruno"));
        BeanUsuario u = dao.buscarUmUsuario(id);
        assertEquals("Ana Souza", u.getNome());
        assertEquals(1, u.getNivelUsuario());
        assertEquals("Ana Souza", dao.buscarNomeUsuario(id));
        assertEquals("ana", dao.buscarLoginUsuario(id));
        // The new password is read straight back through buscarUmUsuarioSenha; a code with no user
        // row gives "erro" instead of null.
        assertEquals("ok", dao.alterarSenhaUsuario(id, "999"));
        assertEquals("999", dao.buscarUmUsuarioSenha(id));
        assertEquals("erro", dao.buscarUmUsuarioSenha(id + 1));

        // The local host passes right after seeding, while "CAIXA-02" is only found once
        // cadastrarComputador has stored it.
        assertEquals("ok", dao.buscarComputadores(InetAddress.getLocalHost().getHostName()));
        assertEquals("erro", dao.buscarComputadores("CAIXA-02"));
        assertEquals("ok", dao.cadastrarComputador("CAIXA-02"));
        assertEquals("ok", dao.buscarComputadores("CAIXA-02"));

        // Only four menu flags are set and the rest keep their defaults, so recibo reads 0; the
        // bean fields relatosDeBoletos and alterarGMAN are filled from the columns
        // relatoriosDeBoletos and alterargeman.
        Ambiente.executarCom("insert into tb_menus (IdUsuario, rps, relatoriosDeBoletos, ERT, alterargeman) values (?, 1, 1, 1, 1)", id);
        beanPermissoes p = dao.buscarPermissoesUsuario(id);
        assertEquals(id, p.idUsuario);
        assertEquals(1, p.rps);
        assertEquals(1, p.relatosDeBoletos);
        assertEquals(1, p.ert);
        assertEquals(1, p.alterarGMAN);
        assertEquals(0, p.recibo);

        // Both the later row and the higher value are '1.03', so this data expects '1.03'
        // whichever rule picks the latest version.
        Ambiente.executar("insert into tb_versaoatual (versao) values ('1.02'), ('1.03')");
        assertEquals("1.03", dao.buscarUltimaVersaoBancoDeDados());
        Ambiente.executar("insert into BancoDados (nomeBancoDados) values ('bg_gethsemani')");
        assertEquals("bg_gethsemani", dao.verificarBancoDados());
    }

    @Test
    void usuarioNovoVoltaComOCodigoGerado() throws Exception {
        BeanUsuario u = new BeanUsuario();
        u.setUsuario("bruno");
        u.setSenha("456");
        u.setNome("Bruno Lima");
        u.setNivelUsuario(2);
        // The Vector carries "ok" at index 0 and the generated user id at index 1; the id is
        // compared as text because the Vector is untyped.
        Vector re = dao.cadastrarUsuario(u);
        assertEquals("ok", re.get(0));
        assertEquals(Ambiente.valor("select idUsuario from tb_usuarios where usuario = 'bruno'"), String.valueOf(re.get(1)));
    }

    /**
     * Builds a receivable in which only the type, the two dates and the value vary; all four
     * receivables share receipt "10", bank "Itaú" and description "Jazigo".
     */
    static beanContasAReceber conta(String tipo, String cadastro, String vencimento, double valor) {
        beanContasAReceber b = new beanContasAReceber();
        b.setBanco("Itaú");
        b.setAgencia("0001");
        b.setNcheque("101");
        b.setTipo(tipo);
        b.setDataCadastro(cadastro);
        b.setDataVencimento(vencimento);
        b.setValor(valor);
        b.setNrecibo("10");
        b.setParcela("1/1");
        b.setDescricao("Jazigo");
        return b;
    }

    @Test
    void contasAReceberIncluiListaAlteraBaixaESoma() throws Exception {
        // The result holds the generated id at index 0 and true at index 1; the id is compared as
        // the string read from the table.
        Vector r = dao.inserirContasAReceber(conta("Cheque Pré-Datado", "2024-01-05", "2024-01-20", 200));
        assertEquals(true, r.get(1));
        String id = Ambiente.valor("select id_contasAReceber from tb_contasareceber");
        assertEquals(id, r.get(0));
        dao.inserirContasAReceber(conta("Cheque Pré-Datado", "2024-01-06", "2024-01-25", 300));
        dao.inserirContasAReceber(conta("Cheque Pré-Datado", "2024-01-06", "2024-02-25", 400));
        dao.inserirContasAReceber(conta("Nota Promissória", "2024-01-05", "2024-01-21", 50));

        // Mode 0 lists all four; mode 1 filters on the registration date (2024-01-05 gives the
        // first cheque and the note); mode 2 filters on the due date (2024-01-25 gives one); mode
        // 3 filters on the receipt number, which all four share.
        assertEquals(4, dao.buscarContasAReceber("", 0, "").size());
        assertEquals(2, dao.buscarContasAReceber("2024-01-05", 1, "").size());
        assertEquals(1, dao.buscarContasAReceber("2024-01-25", 2, "").size());
        assertEquals(4, dao.buscarContasAReceber("10", 3, "").size());
        assertEquals(3, dao.buscarContasAReceber("", 4, "Cheque Pré-Datado").size());
        assertEquals(4, dao.buscarContasAReceber("", 4, "Todos").size());
        assertEquals(0, dao.buscarContasAReceber("2024-01-21", 5, "Cheque Pré-Datado").size());
        assertEquals(1, dao.buscarContasAReceber("2024-01-21", 5, "Todos").size());

        // A new receivable starts with status "A Baixar" and keeps its inserted value of 200.
        beanContasAReceber b = dao.buscarContaAReceber(Integer.parseInt(id));
        assertEquals("A Baixar", b.getStatus());
        assertEquals(200, b.getValor());
        b.setEmitente("Carlos");
        b.setValor(250);
        // alterarContasAReceber writes the edited bean back under its id, so both the emitter and
        // the new value of 250 are stored.
        assertEquals("ok", dao.alterarContasAReceber(b));
        assertEquals("Carlos", dao.buscarContaAReceber(Integer.parseInt(id)).getEmitente());

        // Two cheques fall due in January and are open; the February one is left out.
        assertEquals(550, dao.calcularTotaisContasAReceber("Cheque Pré-Datado", "2024/01/01", "2024/01/31"));
        // The period bounds are passed as yyyy/MM/dd, while the rows were stored as yyyy-MM-dd.
        assertEquals(2, dao.totalDeItensContasAReceber("Cheque Pré-Datado", "2024/01/01", "2024/01/31"));

        // Settling with "Baixado" stores the settlement date, and the 250 cheque drops out of the
        // open total: 550 - 250 = 300.
        assertEquals("ok", dao.baixaContasAReceber("Baixado", Integer.parseInt(id), "2024-01-20", 0));
        assertEquals("2024-01-20", Ambiente.valor("select dataBaixa from tb_contasareceber where id_contasAReceber = ?", id));
        assertEquals(300, dao.calcularTotaisContasAReceber("Cheque Pré-Datado", "2024/01/01", "2024/01/31"));
        // Reverting with "A Baixar" and an empty date leaves dataBaixa NULL, and the January count
        // is back to 2.
        assertEquals("ok", dao.baixaContasAReceber("A Baixar", Integer.parseInt(id), "", 1));
        assertNull(Ambiente.valor("select dataBaixa from tb_contasareceber where id_contasAReceber = ?", id));
        assertEquals(2, dao.totalDeItensContasAReceber("Cheque Pré-Datado", "2024/01/01", "2024/01/31"));
    }

    @Test
    void historicoDeContatos() throws Exception {
        // The types come back in insertion order.
        Ambiente.executar("insert into tb_tiposhistoricocontatos (descricao) values ('Telefone'), ('E-mail')");
        assertEquals(Arrays.asList("Telefone", "E-mail"), dao.buscarTiposDeHistorico());
        beanHistoricoContatos h = new beanHistoricoContatos();
        h.setNc("123");
        h.setLc("A");
        // idConFK is the key that bucarHistoricosDeContatos filters on: 7 finds the entry, and 8
        // gives an empty Vector rather than null.
        h.setIdConFK(7);
        h.setDataContato("2024-01-10");
        h.setHoraContato("10:30:00");
        h.setObservacao("Ligou sobre a manutenção");
        h.setUsuario("ana");
        assertEquals("ok", dao.inserirNovoHistoricoContatos(h));
        Vector lista = dao.bucarHistoricosDeContatos(7);
        assertEquals(1, lista.size());
        beanHistoricoContatos lido = (beanHistoricoContatos) lista.get(0);
        assertEquals("Ligou sobre a manutenção", lido.getObservacao());
        assertEquals("2024-01-10", lido.getDataContato());
        assertEquals(0, dao.bucarHistoricosDeContatos(8).size());
    }

    @Test
    void retornoBancario() throws Exception {
        // The same bean is written twice, changing only banco: code 237 goes to
        // tb_logbaixabradesco and 341 to tb_logbaixaitau.
        beanLogBaixaBradesco b = new beanLogBaixaBradesco();
        b.ci = 7;
        b.dataPagamento = "15/01/2024";
        b.valorPagamento = 120.5;
        b.banco = "237";
        b.ocorrencia = "06";
        b.arquivo = "CB150101.RET";
        assertEquals("ok", dao.inserirLogBaixa(b, 237));
        // The dd/MM/yyyy payment date is stored as 2024-01-15.
        assertEquals("2024-01-15", Ambiente.valor("select dataPagamento from tb_logbaixabradesco where CI = 7"));
        b.banco = "341";
        assertEquals("ok", dao.inserirLogBaixa(b, 341));
        // The 120.5 payment reads back with two decimals, as "120.50".
        assertEquals("120.50", Ambiente.valor("select valorPagamento from tb_logbaixaitau where CI = 7"));

        Ambiente.executar("insert into tb_retornobradesco (valorPago) values (10.5), (20.25)");
        // For 237 the sum is 10.5 + 20.25 = 30.75 over tb_retornobradesco; 341 gives 0 with no
        // seeded rows.
        assertEquals(30.75, dao.calcularValorTotal(237));
        assertEquals(0, dao.calcularValorTotal(341));
        // The call returns false here even though the table ends empty, so the emptying is checked
        // by counting rows instead.
        assertFalse(dao.excluirTabelaRetorno(237));
        assertEquals(0, Ambiente.contar("select count(*) from tb_retornobradesco"));

        // All five values go in as raw strings, including the value with a comma decimal.
        assertEquals("ok", dao.cadastrarLogErroEntradaConfirmada("03", "7", "000123", "150124", "120,50"));
        Ambiente.executar("insert into tb_manutencoes (nossoNumero, ocorrencia, idCon) values (123, 6, 7)");
        // The occurrence is looked up by nossoNumero in tb_manutencoes; a number with no row gives
        // 0.
        assertEquals(6, dao.avaliarOcorrencia(123));
        assertEquals(0, dao.avaliarOcorrencia(124));
    }

    @Test
    void concessionariosSepultamentosEAgendamentos() throws Exception {
        // Contracts 123 and 124 share letter A and 200 is under B; only Maria's row has MANUT 98;
        // geman gets rows for 123/A and 200/B without an idCon.
        Ambiente.executar("insert into tb_concessionarios (NContrato, LContrato, NOME, MANUT, ultimoUsuario, datatu) values "
                + "('123', 'A', 'José', 1, 'ana', '2024-01-10'), ('124', 'A', 'Maria', 98, 'ana', '2024-01-11'), ('200', 'B', 'João', 1, 'ana', '2024-01-12')",
                "insert into geman (NCONTRATOFK, LCONTRATOFK) values ('123', 'A'), ('200', 'B')");
        // The id is found by contract number and letter together; an unknown pair gives 0.
        int id = dao.identificarIDConcessionario("123", "A");
        assertEquals(Ambiente.valor("select id from tb_concessionarios where NContrato = '123'"), String.valueOf(id));
        assertEquals(0, dao.identificarIDConcessionario("999", "Z"));
        // After this call the geman row for 123/A carries the holder's id.
        dao.adicionarIDConNaGeMan(1, 3);
        assertEquals(String.valueOf(id), Ambiente.valor("select idCon from geman where NCONTRATOFK = '123'"));
        // The penultimate user is composed as "ultimoUsuario - datatu" from the holder's own row.
        assertEquals("ok", dao.preencherPenultimoUsuario(id));
        assertEquals("ana - 2024-01-10", Ambiente.valor("select penultimoUsuario from tb_concessionarios where id = ?", id));
        assertEquals(1, dao.calcularQuantidadeDeRegistrosPorManutencao(98));
        // Without the flag the counts per letter are A 2 and B 1; with it, one contract of letter
        // A drops out, giving 1 and 1.
        assertEquals(Arrays.asList(2, 1), dao.totalContratosAgrupadosPorLetra(false));
        assertEquals(Arrays.asList(1, 1), dao.totalContratosAgrupadosPorLetra(true));

        // A holder starts as not deceased and reads as deceased once the update is stored.
        assertFalse(dao.verificaSeConcessionarioFalecido(id));
        assertEquals("ok", dao.atualizarSeConcessionarioFalecido(id, true));
        assertTrue(dao.verificaSeConcessionarioFalecido(id));

        // Seeds one scheduling, a gesep row pointing at scheduling 40, an agendamento for deceased
        // 1, two history rows for deceased 1 and one empty archive row.
        Ambiente.executar("insert into tb_agendamentos (statusAgendamento) values ('Agendado')",
                "insert into gesep (idAgendFK) values (40)",
                "insert into agendamento (idSepultado) values (1)",
                "insert into tb_historico_falecido (idSepultadoFK) values (1), (1)",
                "insert into tb_arquivo_morto_falecidos () values ()");
        assertEquals("ok", dao.alterarStatusAgendamento(1, "Realizado"));
        assertEquals("Realizado", Ambiente.valor("select statusAgendamento from tb_agendamentos"));
        // The gesep row whose idAgendFK is 40 gives 1; a scheduling with no gesep row gives 0.
        assertEquals(1, dao.buscarIdFalecidoNaGegep(40));
        assertEquals(0, dao.buscarIdFalecidoNaGegep(41));
        assertTrue(dao.buscarIdFalecidoAgendamentoERT(1));
        assertFalse(dao.buscarIdFalecidoAgendamentoERT(2));
        // Every history row of deceased 1 moves to code 5, not just one, so the count for 5 is 2.
        assertEquals("ok", dao.atualizaCodigoFalecidoEmHistoricoFalecido(1, 5));
        assertEquals(2, Ambiente.contar("select count(*) from tb_historico_falecido where idSepultadoFK = 5"));
        assertTrue(dao.excluirRegistroHistoricoFalecido(5));
        assertTrue(dao.excluirRegistroGesepPeloIdAgendamentoSRT(40));
        Ambiente.executar("insert into gesep (idAgendFK) values (41)");
        // The second gesep row, added just above, is removed by code 2; the final count of 0
        // across three tables shows that each delete hit its own table.
        assertTrue(dao.excluirFalecido(2));
        assertTrue(dao.excluirFalecido_tb_arquivo_morto(1));
        assertEquals(0, Ambiente.contar("select (select count(*) from gesep) + (select count(*) from tb_historico_falecido) "
                + "+ (select count(*) from tb_arquivo_morto_falecidos)"));
    }

    @Test
    void servicosGruposECep() throws Exception {
        Ambiente.executar("insert into tb_listaservicos (codigo, descricao, GRUPO, SUBGRU) values (1401, 'Serviços funerários', 3, 1)",
                "insert into tb_listaservicosc (codigoEmpresa, codigo, descricao, GRUPO) values (1, 101, 'Taxa de manutenção', 2), (2, 201, 'Velas', 4)",
                "insert into tb_grupo_rps (codigo, descricaoGrupo) values (3, 'Serviços')",
                "insert into tb_grupo_rd (codigo, descricaoGrupo) values (2, 'Manutenção'), (4, 'Loja')",
                "insert into tb_cep (CEP, ENDERECO, BAIRRO, CIDADE, UF) values ('01310100', 'Avenida Paulista', 'Bela Vista', 'São Paulo', 'SP')");
        // "rps" reads tb_listaservicos, including group and subgroup.
        Vector rps = dao.buscarListaServico("rps");
        assertEquals(1, rps.size());
        assertEquals(3, ((BeanListaServicos) rps.get(0)).grupo);
        assertEquals(1, ((BeanListaServicos) rps.get(0)).subGrupo);
        // "recibo" reads tb_listaservicosc and returns the rows of both company codes.
        assertEquals(2, dao.buscarListaServico("recibo").size());
        // Groups come from tb_grupo_rps for "rps" and from tb_grupo_rd for "recibo".
        assertEquals("Serviços", ((beanListaGrupos) dao.buscarListaGrupos("rps").get(0)).descricao);
        assertEquals(2, dao.buscarListaGrupos("recibo").size());
        BeanCEP cep = dao.buscarCEP("01310100");
        assertEquals("Avenida Paulista", cep.endereco);
        assertEquals("SP", cep.UF);
        // An unknown CEP gives a bean with empty fields, not null.
        assertEquals("", dao.buscarCEP("99999999").endereco);
    }

}
