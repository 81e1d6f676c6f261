/*
 * Checks operacoesDaoMySQL, which runs SQL text handed in by the caller and turns the outcome into
 * an SQLSTATE string, beans, a raw row list or a single total. Each test wipes and seeds the
 * database, opens a new DAO and sets the static company code to 1. The write methods report
 * "00000" on success, "02000" when no row was affected and the driver's state on failure. The
 * period and balance methods are checked with worked sums over seeded expense and receipt rows.
 */
package DAO;

import static Apoio.Tela.mensagem;
import static org.junit.jupiter.api.Assertions.*;

import Apoio.Ambiente;

import Beans.BeanBanco;
import Beans.BeanCEP;
import Beans.BeanCaixaBanco;
import Beans.BeanCentroCusto;
import Beans.BeanClientes;
import Beans.BeanContaCorrente;
import Beans.BeanEmpresas;
import Beans.BeanEstados;
import Beans.BeanFluxo;
import Beans.BeanListaServicos;
import Beans.BeanLogAcesso;
import Beans.BeanLogAcessoDetalhes;
import Beans.BeanSaidas;
import Beans.BeanTipoSaida;
import Beans.BeanUsuario;
import Beans.beanRPS;

import Parametros.parametros;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The generic records and queries of operacoesDaoMySQL: the SQLSTATE answers of the
 * writes, each Consulta* on seeded rows, the balances and the period totals.
 */
class operacoesDaoMySQLTest {

    operacoesDaoMySQL opr;

    @BeforeEach
    void prepara() throws Exception {
        Ambiente.limparBanco();
        // The seed argument is 1 here and 0 in the other DAO test; the asserts below rely on it
        // creating unit "Matriz" and a user with level 1 and alteraEmpresa 1.
        Ambiente.cadastroBasico(1);
        opr = new operacoesDaoMySQL(Ambiente.conectar());
        // The company code is a static field that outlives each test, and other test classes set
        // it too, so it is reset before every test.
        parametros.codigoEmpresa = 1;
    }

    @Test
    void incluirAlterarExcluirDevolvemOSqlstate() throws Exception {
        assertEquals("00000", opr.IncluirRegistro("insert into tb_bancos (nomeBanco, codigoBanco) values ('Itaú', '341')"));
        // An update that matches no row comes back as the no-data state "02000", not as an error.
        assertEquals("02000", opr.IncluirRegistro("update tb_bancos set nomeBanco = 'x' where id = 99"));
        // The failing insert runs on another thread because it raises an "Erro: " message that the
        // test thread reads with mensagem() before taking the result, "42S02" (table not found).
        CompletableFuture<String> erro = CompletableFuture.supplyAsync(() -> opr.IncluirRegistro("insert into tb_inexistente values (1)"));
        assertTrue(mensagem().startsWith("Erro: "));
        assertEquals("42S02", erro.get());

        assertEquals("00000", opr.AlterarRegistro("update tb_bancos set nomeBanco = 'Itaú Unibanco' where codigoBanco = '341'"));
        assertEquals("Itaú Unibanco", Ambiente.valor("select nomeBanco from tb_bancos"));
        // A syntax error gives "42000".
        assertEquals("42000", opr.AlterarRegistro("update tb_bancos set where"));
        assertEquals("00000", opr.ExcluirRegistro("delete from tb_bancos where codigoBanco = '341'"));
        assertEquals(0, Ambiente.contar("select count(*) from tb_bancos"));
        assertEquals("42S02", opr.ExcluirRegistro("delete from tb_inexistente"));
    }

    @Test
    void consultasDeCadastro() throws Exception {
        // Seeds one row or a few per lookup table, so each Consulta method below can be checked
        // against a known first row.
        Ambiente.executar("insert into tb_bancos (nomeBanco, codigoBanco) values ('Bradesco', '237')",
                "insert into tb_contascorrentes (codigoEmpresa, codigoBanco, numeroAgencia, numeroContaCorrente, digitoVerificador) values (1, '237', 1234, 56789, 0)",
                "insert into tb_clientes (codigoEmpresa, nome, cpfCnpj, dataCadastro, cidade) values (1, 'José', '11144477735', '2024-01-10', 'São Paulo'), (1, 'Maria', '', '2024-01-11', 'Santos')",
                "insert into tb_cep (CEP, ENDERECO, BAIRRO, CIDADE, UF) values ('01310100', 'Avenida Paulista', 'Bela Vista', 'São Paulo', 'SP')",
                "insert into tb_caixa_banco (codigoEmpresa, codigo, nomeDescricao, agencia, conta) values (1, 1, 'Caixa', '', '')",
                "insert into tb_centrocustos (codigoEmpresa, codigoCentroCusto, descricao) values (1, 1001, 'Administração')",
                "insert into tb_tipo_saidas (codigoEmpresa, codigoSaida, descricaoSaida) values (1, 5, 'Despesas')",
                "insert into tb_listaservicosc (codigoEmpresa, codigo, descricao) values (1, 101, 'Taxa de manutenção')",
                "insert into tb_fluxo (codigoEmpresa, codigoRegistro, tipoRegistro, entrada, dataRegistro, descricao) values (1, 9, 'R', 150.5, '2024-01-15', 'Recibo 9')",
                "insert into tb_logacesso (nomeComputador, usuario, data, hora) values ('CAIXA-01', 'ana', '2024-01-15', '08:00:00'), ('CAIXA-01', 'ana', '2024-01-16', '08:00:00')",
                "insert into tb_logacesso_detalhes (codigoLogAcesso, dataRegistro, horaRegistro, descricao) values (2, '2024-01-16', '08:00:01', 'Logou-se no sistema')");

        assertEquals("Bradesco", ((BeanBanco) opr.ConsultaBancos("select * from tb_bancos").get(0)).nomeBanco);
        assertEquals(56789, ((BeanContaCorrente) opr.ConsultaContasCorrentes("select * from tb_contascorrentes").get(0)).numeroContaCorrente);
        ArrayList clientes = opr.ConsultaClientes("select * from tb_clientes order by codigoCliente");
        assertEquals(2, clientes.size());
        assertEquals("11144477735", ((BeanClientes) clientes.get(0)).cpfCnpj);
        // With two rows the bean holds the last one read, Maria; a query with no rows gives a bean
        // with codigoCliente 0.
        assertEquals("Maria", opr.ConsultaClientesBean("select * from tb_clientes order by codigoCliente").nome);
        assertEquals(0, opr.ConsultaClientesBean("select * from tb_clientes where cidade = 'Campinas'").codigoCliente);
        assertEquals(1, opr.ConsultaClientesVector("select * from tb_clientes where cidade = 'Santos'").size());
        assertEquals("Matriz", ((BeanEmpresas) opr.ConsultaEmpresas("select * from tb_empresas").get(0)).nomeUnidade);
        BeanUsuario u = (BeanUsuario) opr.ConsultaUsuarios("select * from tb_usuarios").get(0);
        assertEquals(1, u.alteraEmpresa);
        // The seed holds 27 states, of which São Paulo maps to "SP".
        assertEquals(27, opr.ConsultaEstadosEUf("select * from tb_estados").size());
        assertEquals("SP", ((BeanEstados) opr.ConsultaEstadosEUf("select * from tb_estados where nome = 'São Paulo'").get(0)).uf);
        assertEquals("Bela Vista", ((BeanCEP) opr.ConsultaCEP("select * from tb_cep").get(0)).bairro);
        assertEquals("Caixa", ((BeanCaixaBanco) opr.ConsultaCaixaBanco("select * from tb_caixa_banco").get(0)).nomeDescricao);
        assertEquals(1001, ((BeanCentroCusto) opr.ConsultaCentroCusto("select * from tb_centrocustos").get(0)).codigoCentroCusto);
        assertEquals(5, ((BeanTipoSaida) opr.ConsultaTipoSaida("select * from tb_tipo_saidas").get(0)).codigoSaida);
        assertEquals(101, ((BeanListaServicos) opr.ConsultaTipoEntrada("select * from tb_listaservicosc").get(0)).codigo);
        assertEquals(150.5, ((BeanFluxo) opr.ConsultaFluxo("select * from tb_fluxo").get(0)).entrada);
        assertEquals(2, opr.consultarLogs("select * from tb_logacesso").size());
        assertEquals("CAIXA-01", ((BeanLogAcesso) opr.consultarLogs("select * from tb_logacesso").get(0)).nomeComputador);
        // consultarUltimoLog reads the column aliased id, here the second log entry.
        assertEquals(2, opr.consultarUltimoLog("select max(id) as id from tb_logacesso"));
        assertEquals("Logou-se no sistema", ((BeanLogAcessoDetalhes) opr.consultarLogsDetalhes("select * from tb_logacesso_detalhes").get(0)).descricao);
        // The max is read from the column named by the second argument, and a failing query gives
        // 0 instead of throwing.
        assertEquals(2, opr.consultaMaxCodigo("select max(codigoCliente) as maior from tb_clientes", "maior"));
        assertEquals(0, opr.consultaMaxCodigo("select max(x) from tb_inexistente", "maior"));
        assertEquals(1, opr.ConsultaNivelUsuario(1));
        // ConsultaTotal counts the given column in the given table.
        assertEquals(2, opr.ConsultaTotal("codigoCliente", "tb_clientes"));
        // consulta gives one list per row, with column values in select order; on a failing query
        // it gives null, whereas ConsultaClientes gives an empty list.
        assertEquals(Arrays.asList(Arrays.asList("José", "São Paulo"), Arrays.asList("Maria", "Santos")),
                opr.consulta("select nome, cidade from tb_clientes order by codigoCliente"));
        assertNull(opr.consulta("select * from tb_inexistente"));
        assertTrue(opr.ConsultaClientes("select * from tb_inexistente").isEmpty());
    }

    @Test
    void saidasRecibosSaldosETotaisDoPeriodo() throws Exception {
        // January holds company 1 rows of 100 and a 40 transfer on cash account 2, plus a company
        // 2 row of 7; February holds 30. Receipts are 200 on account 1 and 50 on account 2 in
        // January, and 10 in February.
        Ambiente.executar("insert into tb_saidas (codigoEmpresa, descricaoPagamento, valor, data, hora, tipoSaida, caixaBanco, centroDeCustos, transferencia) values "
                + "(1, 'Energia', 100, '2024-01-05', '10:00:00', 5, 1, 1001, 0), (1, 'Transferência', 40, '2024-01-06', '10:00:00', 5, 2, 1001, 1), "
                + "(1, 'Água', 30, '2024-02-05', '10:00:00', 6, 1, 1001, 0), (2, 'Filial', 7, '2024-01-05', '10:00:00', 5, 1, 1001, 0)",
                "insert into tb_recibo_c (dataEmissaoRPS, valorDosServicos, codigoEmpresa, codigoCaixaBanco, nomeRazaoSocialDoTomador) values "
                + "('2024-01-10', 200, 1, 1, 'José'), ('2024-01-20', 50, 1, 2, 'Maria'), ('2024-02-10', 10, 1, 1, 'João')");
        ArrayList saidas = opr.ConsultaSaidas("select * from tb_saidas where codigoEmpresa = 1 order by data");
        assertEquals(3, saidas.size());
        // The expense value is a float.
        assertEquals(100f, ((BeanSaidas) saidas.get(0)).valor);
        assertEquals(1, ((BeanSaidas) saidas.get(1)).transferencia);
        ArrayList recibos = opr.ConsultaRecibos("select * from tb_recibo_c order by codRPS");
        assertEquals("José", ((beanRPS) recibos.get(0)).nomeRazaoSocialDoTomador);
        assertEquals("2024-01-20", opr.ConsultarDataRecibo(((beanRPS) recibos.get(1)).codRPS));

        // 100 + 40 + 7 = 147: the January expenses of both companies, transfer included, with
        // February left out; entradasPeriodo with "saidas" gives the same 147.
        assertEquals(147, opr.saidasPeriodo("2024/01/01", "2024/01/31"));
        assertEquals(147, opr.entradasPeriodo("2024/01/01", "2024/01/31", "saidas"));
        // With "recibos" the January receipts add up: 200 + 50 = 250.
        assertEquals(250, opr.entradasPeriodo("2024/01/01", "2024/01/31", "recibos"));

        assertEquals(250, opr.ConsultaSaldoAnteriorRecibo("2024/02/01", "TODO"));
        assertEquals(200, opr.ConsultaSaldoAnteriorRecibo("2024/02/01", "1"));
        // Expenses before February give 140 = 100 + 40, leaving out the company 2 row of 7; "2"
        // keeps only the 40 of account 2.
        assertEquals(140, opr.ConsultaSaldoAnteriorSaidas("2024/02/01", "TODO"));
        assertEquals(40, opr.ConsultaSaldoAnteriorSaidas("2024/02/01", "2"));
        // Only the row flagged as a transfer counts (40), and no row before February matches "6".
        assertEquals(40, opr.ConsultaSaldoAnteriorTransferencias("2024/02/01", "TODO"));
        assertEquals(0, opr.ConsultaSaldoAnteriorTransferencias("2024/02/01", "6"));
    }

}
