/*
 * Holds one user's menu rights as int flags that all default to 0. A new bean therefore denies
 * every menu until its flags are set. idUsuario ties the set to a user. Each flag has a setter
 * that assigns the value as given. There are no getters, so readers use the public fields.
 */
package Beans;

/**
 * The menus a user may open (one row of tb_menus); 1 allows, 0 denies.
 */
public class beanPermissoes {

    /**
     * Key of the user these rights belong to. It also defaults to 0, so a bean not yet filled is
     * tied to no real user id.
     */
    public int idUsuario = 0;
    /**
     * Every flag is an int rather than a boolean, so it can hold the 1 and 0 kept in the table
     * columns without conversion.
     */
    public int cadastroConcessionarios = 0;
    public int cadastroUsuarios = 0;
    public int rps = 0;
    public int recibo = 0;
    public int lancamentos = 0;
    /**
     * itau and bradesco are independent flags, so granting one bank's menu leaves the other as it
     * was.
     */
    public int itau = 0;
    public int bradesco = 0;
    /**
     * nfeA, nfeB and nfeRetorno are separate from the nfe flag further down; setting any one of
     * them does not change the others.
     */
    public int nfeA = 0;
    public int nfeB = 0;
    public int nfeRetorno = 0;
    public int fluxoCaixaCompleto = 0;
    public int ferramentas = 0;
    public int sepultamentos = 0;
    public int financeiro = 0;
    public int tiposPagamentosPorPeriodo = 0;
    public int nfe = 0;
    public int exportarContabilidade = 0;
    public int agendamentos = 0;
    public int obitos = 0;
    public int ert = 0;
    public int sepultados = 0;
    public int cadastroDeHerdeiro = 0;
    public int relatosDeBoletos = 0;
    /**
     * Like every flag here, this one is independent; there is no grouping, so a parent menu flag
     * does not imply its children.
     */
    public int concessionarioCodigoManutencao = 0;
    public int contasAReceber = 0;
    public int baixarChequePreNP = 0;
    public int manipularManutencoes = 0;
    public int gerarManutencoes = 0;
    public int floriculturaDetalhado = 0;
    public int cadastroDeContasAReceber = 0;
    public int marcaPagina = 0;
    public int relatorioVendaLivrosVelasOutros = 0;
    /**
     * The report flags run one per report. A user is granted each report only through its own
     * field, and the default 0 leaves it closed.
     */
    public int relatorioSERT = 0;
    public int relatorioConcessionariosPorStatus = 0;
    public int relatorioConcessionariosFalecidos = 0;
    public int relatorioCPFinvalido = 0;
    public int relatorioContratosAgrupadosPorLetra = 0;
    public int relatorioFalecidosMaisTresAnos = 0;
    public int relatorioAgendamentoXatualizacaoCadastralConcessionarios = 0;
    public int relatorioConcessionariosAtualizadosEntreUmPeriodo = 0;
    public int relatorioConcessionariosPorIdade = 0;
    /**
     * Set and read like the other flags, with the same default of 0.
     */
    public int alterarGMAN = 0;

    /**
     * The setters store whatever int they get, with no range check: a 2 stays 2, and no value is
     * rejected or normalised to 0 or 1.
     */
    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public void setCadastroConcessionarios(int cadastroConcessionarios) {
        this.cadastroConcessionarios = cadastroConcessionarios;
    }

    public void setCadastroUsuarios(int cadastroUsuarios) {
        this.cadastroUsuarios = cadastroUsuarios;
    }

    public void setRps(int rps) {
        this.rps = rps;
    }

    public void setRecibo(int recibo) {
        this.recibo = recibo;
    }

    public void setLancamentos(int lancamentos) {
        this.lancamentos = lancamentos;
    }

    public void setItau(int itau) {
        this.itau = itau;
    }

    public void setBradesco(int bradesco) {
        this.bradesco = bradesco;
    }

    public void setNfeA(int nfeA) {
        this.nfeA = nfeA;
    }

    public void setNfeB(int nfeB) {
        this.nfeB = nfeB;
    }

    public void setNfeRetorno(int nfeRetorno) {
        this.nfeRetorno = nfeRetorno;
    }

    public void setFluxoCaixaCompleto(int fluxoCaixaCompleto) {
        this.fluxoCaixaCompleto = fluxoCaixaCompleto;
    }

    public void setFerramentas(int ferramentas) {
        this.ferramentas = ferramentas;
    }

    public void setSepultamentos(int sepultamentos) {
        this.sepultamentos = sepultamentos;
    }

    public void setFinanceiro(int financeiro) {
        this.financeiro = financeiro;
    }

    public void setTiposPagamentosPorPeriodo(int tiposPagamentosPorPeriodo) {
        this.tiposPagamentosPorPeriodo = tiposPagamentosPorPeriodo;
    }

    public void setNfe(int nfe) {
        this.nfe = nfe;
    }

    public void setExportarContabilidade(int exportarContabilidade) {
        this.exportarContabilidade = exportarContabilidade;
    }

    public void setAgendamentos(int agendamentos) {
        this.agendamentos = agendamentos;
    }

    public void setObitos(int obitos) {
        this.obitos = obitos;
    }

    public void setErt(int ert) {
        this.ert = ert;
    }

    public void setSepultados(int sepultados) {
        this.sepultados = sepultados;
    }

    public void setCadastroDeHerdeiro(int cadastroDeHerdeiro) {
        this.cadastroDeHerdeiro = cadastroDeHerdeiro;
    }

    public void setRelatosDeBoletos(int relatosDeBoletos) {
        this.relatosDeBoletos = relatosDeBoletos;
    }

    public void setConcessionarioCodigoManutencao(int concessionarioCodigoManutencao) {
        this.concessionarioCodigoManutencao = concessionarioCodigoManutencao;
    }

    public void setContasAReceber(int contasAReceber) {
        this.contasAReceber = contasAReceber;
    }

    public void setBaixarChequePreNP(int baixarChequePreNP) {
        this.baixarChequePreNP = baixarChequePreNP;
    }

    public void setManipularManutencoes(int manipularManutencoes) {
        this.manipularManutencoes = manipularManutencoes;
    }

    public void setGerarManutencoes(int gerarManutencoes) {
        this.gerarManutencoes = gerarManutencoes;
    }

    public void setFloriculturaDetalhado(int floriculturaDetalhado) {
        this.floriculturaDetalhado = floriculturaDetalhado;
    }

    public void setCadastroDeContasAReceber(int cadastroDeContasAReceber) {
        this.cadastroDeContasAReceber = cadastroDeContasAReceber;
    }

    public void setMarcaPagina(int marcaPagina) {
        this.marcaPagina = marcaPagina;
    }

    public void setRelatorioVendaLivrosVelasOutros(int relatorioVendaLivrosVelasOutros) {
        this.relatorioVendaLivrosVelasOutros = relatorioVendaLivrosVelasOutros;
    }

    public void setRelatorioSERT(int relatorioSERT) {
        this.relatorioSERT = relatorioSERT;
    }

    public void setRelatorioConcessionariosPorStatus(int relatorioConcessionariosPorStatus) {
        this.relatorioConcessionariosPorStatus = relatorioConcessionariosPorStatus;
    }

    public void setRelatorioConcessionariosFalecidos(int relatorioConcessionariosFalecidos) {
        this.relatorioConcessionariosFalecidos = relatorioConcessionariosFalecidos;
    }

    public void setRelatorioCPFinvalido(int relatorioCPFinvalido) {
        this.relatorioCPFinvalido = relatorioCPFinvalido;
    }

    public void setRelatorioContratosAgrupadosPorLetra(int relatorioContratosAgrupadosPorLetra) {
        this.relatorioContratosAgrupadosPorLetra = relatorioContratosAgrupadosPorLetra;
    }

    public void setRelatorioFalecidosMaisTresAnos(int relatorioFalecidosMaisTresAnos) {
        this.relatorioFalecidosMaisTresAnos = relatorioFalecidosMaisTresAnos;
    }

    /**
     * The setter name follows the field name exactly, like all the others, so a flag can be found
     * by its field name.
     */
    public void setRelatorioAgendamentoXatualizacaoCadastralConcessionarios(int relatorioAgendamentoXatualizacaoCadastralConcessionarios) {
        this.relatorioAgendamentoXatualizacaoCadastralConcessionarios = relatorioAgendamentoXatualizacaoCadastralConcessionarios;
    }

    public void setRelatorioConcessionariosAtualizadosEntreUmPeriodo(int relatorioConcessionariosAtualizadosEntreUmPeriodo) {
        this.relatorioConcessionariosAtualizadosEntreUmPeriodo = relatorioConcessionariosAtualizadosEntreUmPeriodo;
    }

    public void setRelatorioConcessionariosPorIdade(int relatorioConcessionariosPorIdade) {
        this.relatorioConcessionariosPorIdade = relatorioConcessionariosPorIdade;
    }

    public void setAlterarGMAN(int alterarGMAN) {
        this.alterarGMAN = alterarGMAN;
    }

}
