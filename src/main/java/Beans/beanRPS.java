/*
 * Holds one record's values as a mutable data carrier. Every field is public and starts as an
 * empty string or zero. Each field also has a getter and setter that read or write it with no
 * checks or conversion. Because the fields are public, callers can assign them directly, and the
 * getters then return those direct writes too. Nearly every value, including amounts, dates and
 * numeric-looking codes, is kept as String, so parsing, formatting and validation happen wherever
 * the bean is filled or read. No call order is required, and a new instance is usable at once.
 */
package Beans;

/**
 * Only the implicit no-argument constructor exists, so every instance starts with the field
 * defaults below. Nothing overrides equals, hashCode or toString, so two beans holding the same
 * values still compare as different objects.
 */
public class beanRPS {
    
    /**
     * This int key starts at 0 and changes only through setCodRPS or by direct assignment.
     */
    public int codRPS = 0;
    /**
     * This text time is separate from hora further down. The bean never copies one into the other,
     * so each must be set on its own.
     */
    public String horaRPS = "";
    /**
     * Every String field here starts as "" rather than null, so an untouched bean can be trimmed
     * or measured without a null check. Passing null to a setter stores null and loses that for
     * the field.
     */
    public String tipoRegistro = "";
    public String tipoDoRps = "";
    public String serieDoRPS = "";
    public String numeroDoRPS = "";
    /**
     * dataEmissaoRPS and the separate dia, mes and ano fields do not affect each other: setting
     * one leaves the others unchanged. Code that fills or reads a date must keep them consistent
     * itself.
     */
    public String dataEmissaoRPS = "";
    public String dia = "";
    public String mes = "";
    public String ano = "";
    public String situacaoDoRPS = "";
    /**
     * Amounts are text, so no numeric range, decimal separator or scale is enforced. For example,
     * "1.234,56" and "1234.56" are both stored and returned exactly as given, so the format must
     * suit whatever later parses it.
     */
    public String valorDosServicos = "";
    /**
     * This field is independent of valorDosServicos, and no sum or comparison between the two is
     * computed in this class.
     */
    public String valorDosServicos2 = "";
    public String valorDasDeducoes = "";
    public String codigoDoServicoPrestado = "";
    public String aliquota = "";
    public String inssRetido = "";
    /**
     * indicadorCPFCNPJ and CPFouCNPJ are stored separately, and nothing checks that the indicator
     * agrees with the document value next to it.
     */
    public String indicadorCPFCNPJ = "";
    public String CPFouCNPJ = "";
    public String inscricaoMunicipalDoTomador = "";
    public String inscricaoEstadualDoTomador = "";
    /**
     * This int id and the concessionario string further down are unrelated as far as this class
     * goes, so setting one does not fill in the other.
     */
    public int idConcessionario = 0;
    public String nomeRazaoSocialDoTomador = "";
    public String tipoEndDoTomador = "";
    public String enderecoDoTomador = "";
    public String numeroDoEnderecoDoTomador = "";
    public String complementoEnderecoDoTomador = "";
    public String bairroDoTomador = "";
    public String cidadeDoTomador = "";
    public String ufDoTomador = "";
    public String CEPdoTomador = "";
    public String emailDoTomador = "";
    public String discriminacaoDosServicos = "";
    /**
     * This is a String rather than a char, so it may hold any number of characters, including
     * none.
     */
    public String caractereFimDeLinha = "";
    public String NContrato = "";
    public String LContrato = "";
    public String exportado = "";
    public String concessionario = "";
    /**
     * This is free text with no list of allowed values, so a misspelt kind is stored as given.
     */
    public String tipoPagamento = "";
    public String codFuncionario = "";
    public String bancoEntrada = "";
    public String pagador = "";
    public String observacoes = "";
    public String usuarioSistema = "";
    /**
     * numeroCheque, banco, agencia, emitente and dataChequeNP are independent strings. Nothing
     * here requires them to be filled together or checks that they are.
     */
    public String numeroCheque = "";
    public String banco = "";
    public String agencia = "";
    public String emitente = "";
    /**
     * Because these are strings, values such as "007" keep leading zeros that an int field would
     * drop.
     */
    public String zona = "";
    public String quadra = "";
    public String jazigo = "";
    public String hora = "";
    public String discriminacaoDosServicos2 = "";
    public String dataChequeNP = "";
    /**
     * Unlike most fields, this is an int, so it starts at 0 and cannot hold text.
     */
    public int contrapartida = 0;
    public String statusBaixa = "";
    /**
     * These int codes start at 0. Their accessors appear first among the methods, but member order
     * has no effect on behaviour.
     */
    public int codigoEmpresa = 0;
    public int codigoCentroCusto = 0;
    public int codigoCaixaBanco = 0;

    /**
     * Returns the stored int as is. No lookup of any related record happens here.
     */
    public int getCodigoCentroCusto() {
        return codigoCentroCusto;
    }

    /**
     * Accepts any int, zero and negatives included, without validation.
     */
    public void setCodigoCentroCusto(int codigoCentroCusto) {
        this.codigoCentroCusto = codigoCentroCusto;
    }

    public int getCodigoCaixaBanco() {
        return codigoCaixaBanco;
    }

    public void setCodigoCaixaBanco(int codigoCaixaBanco) {
        this.codigoCaixaBanco = codigoCaixaBanco;
    }

    public int getCodRPS() {
        return codRPS;
    }

    public void setCodRPS(int codRPS) {
        this.codRPS = codRPS;
    }

    public String getHoraRPS() {
        return horaRPS;
    }

    /**
     * Stores the reference given. Because String is immutable, changes made elsewhere cannot alter
     * the stored text.
     */
    public void setHoraRPS(String horaRPS) {
        this.horaRPS = horaRPS;
    }

    public String getTipoRegistro() {
        return tipoRegistro;
    }

    public void setTipoRegistro(String tipoRegistro) {
        this.tipoRegistro = tipoRegistro;
    }

    public String getTipoDoRps() {
        return tipoDoRps;
    }

    public void setTipoDoRps(String tipoDoRps) {
        this.tipoDoRps = tipoDoRps;
    }

    public String getSerieDoRPS() {
        return serieDoRPS;
    }

    public void setSerieDoRPS(String serieDoRPS) {
        this.serieDoRPS = serieDoRPS;
    }

    public String getNumeroDoRPS() {
        return numeroDoRPS;
    }

    public void setNumeroDoRPS(String numeroDoRPS) {
        this.numeroDoRPS = numeroDoRPS;
    }

    public String getDataEmissaoRPS() {
        return dataEmissaoRPS;
    }

    public void setDataEmissaoRPS(String dataEmissaoRPS) {
        this.dataEmissaoRPS = dataEmissaoRPS;
    }

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getSituacaoDoRPS() {
        return situacaoDoRPS;
    }

    public void setSituacaoDoRPS(String situacaoDoRPS) {
        this.situacaoDoRPS = situacaoDoRPS;
    }

    public String getValorDosServicos() {
        return valorDosServicos;
    }

    /**
     * The text is not parsed or normalised here, so an empty or malformed amount is accepted and
     * surfaces only where it is later converted.
     */
    public void setValorDosServicos(String valorDosServicos) {
        this.valorDosServicos = valorDosServicos;
    }

    public String getValorDosServicos2() {
        return valorDosServicos2;
    }

    public void setValorDosServicos2(String valorDosServicos2) {
        this.valorDosServicos2 = valorDosServicos2;
    }

    public String getValorDasDeducoes() {
        return valorDasDeducoes;
    }

    public void setValorDasDeducoes(String valorDasDeducoes) {
        this.valorDasDeducoes = valorDasDeducoes;
    }

    public String getCodigoDoServicoPrestado() {
        return codigoDoServicoPrestado;
    }

    public void setCodigoDoServicoPrestado(String codigoDoServicoPrestado) {
        this.codigoDoServicoPrestado = codigoDoServicoPrestado;
    }

    public String getAliquota() {
        return aliquota;
    }

    public void setAliquota(String aliquota) {
        this.aliquota = aliquota;
    }

    public String getInssRetido() {
        return inssRetido;
    }

    public void setInssRetido(String inssRetido) {
        this.inssRetido = inssRetido;
    }

    public String getIndicadorCPFCNPJ() {
        return indicadorCPFCNPJ;
    }

    public void setIndicadorCPFCNPJ(String indicadorCPFCNPJ) {
        this.indicadorCPFCNPJ = indicadorCPFCNPJ;
    }

    /**
     * Under JavaBeans introspection, a name whose first two letters are uppercase is not
     * decapitalised. getCPFouCNPJ therefore maps to the property CPFouCNPJ, matching the field
     * name exactly.
     */
    public String getCPFouCNPJ() {
        return CPFouCNPJ;
    }

    public void setCPFouCNPJ(String CPFouCNPJ) {
        this.CPFouCNPJ = CPFouCNPJ;
    }

    public String getInscricaoMunicipalDoTomador() {
        return inscricaoMunicipalDoTomador;
    }

    public void setInscricaoMunicipalDoTomador(String inscricaoMunicipalDoTomador) {
        this.inscricaoMunicipalDoTomador = inscricaoMunicipalDoTomador;
    }

    public String getInscricaoEstadualDoTomador() {
        return inscricaoEstadualDoTomador;
    }

    public void setInscricaoEstadualDoTomador(String inscricaoEstadualDoTomador) {
        this.inscricaoEstadualDoTomador = inscricaoEstadualDoTomador;
    }

    public int getIdConcessionario() {
        return idConcessionario;
    }

    public void setIdConcessionario(int idConcessionario) {
        this.idConcessionario = idConcessionario;
    }

    public String getNomeRazaoSocialDoTomador() {
        return nomeRazaoSocialDoTomador;
    }

    public void setNomeRazaoSocialDoTomador(String nomeRazaoSocialDoTomador) {
        this.nomeRazaoSocialDoTomador = nomeRazaoSocialDoTomador;
    }

    public String getTipoEndDoTomador() {
        return tipoEndDoTomador;
    }

    public void setTipoEndDoTomador(String tipoEndDoTomador) {
        this.tipoEndDoTomador = tipoEndDoTomador;
    }

    public String getEnderecoDoTomador() {
        return enderecoDoTomador;
    }

    public void setEnderecoDoTomador(String enderecoDoTomador) {
        this.enderecoDoTomador = enderecoDoTomador;
    }

    public String getNumeroDoEnderecoDoTomador() {
        return numeroDoEnderecoDoTomador;
    }

    public void setNumeroDoEnderecoDoTomador(String numeroDoEnderecoDoTomador) {
        this.numeroDoEnderecoDoTomador = numeroDoEnderecoDoTomador;
    }

    public String getComplementoEnderecoDoTomador() {
        return complementoEnderecoDoTomador;
    }

    public void setComplementoEnderecoDoTomador(String complementoEnderecoDoTomador) {
        this.complementoEnderecoDoTomador = complementoEnderecoDoTomador;
    }

    public String getBairroDoTomador() {
        return bairroDoTomador;
    }

    public void setBairroDoTomador(String bairroDoTomador) {
        this.bairroDoTomador = bairroDoTomador;
    }

    public String getCidadeDoTomador() {
        return cidadeDoTomador;
    }

    public void setCidadeDoTomador(String cidadeDoTomador) {
        this.cidadeDoTomador = cidadeDoTomador;
    }

    public String getUfDoTomador() {
        return ufDoTomador;
    }

    public void setUfDoTomador(String ufDoTomador) {
        this.ufDoTomador = ufDoTomador;
    }

    /**
     * By the same introspection rule, getCEPdoTomador yields the property CEPdoTomador, not
     * cEPdoTomador.
     */
    public String getCEPdoTomador() {
        return CEPdoTomador;
    }

    public void setCEPdoTomador(String CEPdoTomador) {
        this.CEPdoTomador = CEPdoTomador;
    }

    public String getEmailDoTomador() {
        return emailDoTomador;
    }

    public void setEmailDoTomador(String emailDoTomador) {
        this.emailDoTomador = emailDoTomador;
    }

    public String getDiscriminacaoDosServicos() {
        return discriminacaoDosServicos;
    }

    public void setDiscriminacaoDosServicos(String discriminacaoDosServicos) {
        this.discriminacaoDosServicos = discriminacaoDosServicos;
    }

    public String getCaractereFimDeLinha() {
        return caractereFimDeLinha;
    }

    public void setCaractereFimDeLinha(String caractereFimDeLinha) {
        this.caractereFimDeLinha = caractereFimDeLinha;
    }

    /**
     * getNContrato maps to the property NContrato, because its first two letters are uppercase and
     * introspection keeps them that way. Expression languages or mappers that rely on property
     * names must use that exact spelling.
     */
    public String getNContrato() {
        return NContrato;
    }

    public void setNContrato(String NContrato) {
        this.NContrato = NContrato;
    }

    /**
     * getLContrato follows the same rule and exposes the property LContrato.
     */
    public String getLContrato() {
        return LContrato;
    }

    public void setLContrato(String LContrato) {
        this.LContrato = LContrato;
    }

    public String getExportado() {
        return exportado;
    }

    public void setExportado(String exportado) {
        this.exportado = exportado;
    }

    public String getConcessionario() {
        return concessionario;
    }

    public void setConcessionario(String concessionario) {
        this.concessionario = concessionario;
    }

    public String getTipoPagamento() {
        return tipoPagamento;
    }

    public void setTipoPagamento(String tipoPagamento) {
        this.tipoPagamento = tipoPagamento;
    }

    public String getCodFuncionario() {
        return codFuncionario;
    }

    public void setCodFuncionario(String codFuncionario) {
        this.codFuncionario = codFuncionario;
    }

    public String getBancoEntrada() {
        return bancoEntrada;
    }

    public void setBancoEntrada(String bancoEntrada) {
        this.bancoEntrada = bancoEntrada;
    }

    public String getPagador() {
        return pagador;
    }

    public void setPagador(String pagador) {
        this.pagador = pagador;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public String getUsuarioSistema() {
        return usuarioSistema;
    }

    public void setUsuarioSistema(String usuarioSistema) {
        this.usuarioSistema = usuarioSistema;
    }

    public String getNumeroCheque() {
        return numeroCheque;
    }

    public void setNumeroCheque(String numeroCheque) {
        this.numeroCheque = numeroCheque;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getEmitente() {
        return emitente;
    }

    public void setEmitente(String emitente) {
        this.emitente = emitente;
    }

    public String getZona() {
        return zona;
    }

    public void setZona(String zona) {
        this.zona = zona;
    }

    public String getQuadra() {
        return quadra;
    }

    public void setQuadra(String quadra) {
        this.quadra = quadra;
    }

    public String getJazigo() {
        return jazigo;
    }

    public void setJazigo(String jazigo) {
        this.jazigo = jazigo;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getDiscriminacaoDosServicos2() {
        return discriminacaoDosServicos2;
    }

    public void setDiscriminacaoDosServicos2(String discriminacaoDosServicos2) {
        this.discriminacaoDosServicos2 = discriminacaoDosServicos2;
    }

    public String getDataChequeNP() {
        return dataChequeNP;
    }

    /**
     * The cheque date is stored as text with no date parsing, so any format the caller supplies is
     * kept unchanged.
     */
    public void setDataChequeNP(String dataChequeNP) {
        this.dataChequeNP = dataChequeNP;
    }

    public int getContrapartida() {
        return contrapartida;
    }

    /**
     * Stores the int directly. It has no link to the tipoPagamento or cheque fields.
     */
    public void setContrapartida(int contrapartida) {
        this.contrapartida = contrapartida;
    }

    public String getStatusBaixa() {
        return statusBaixa;
    }

    public void setStatusBaixa(String statusBaixa) {
        this.statusBaixa = statusBaixa;
    }

    public int getCodigoEmpresa() {
        return codigoEmpresa;
    }

    /**
     * Like the other int setters, this accepts any value and leaves validation to callers.
     */
    public void setCodigoEmpresa(int codigoEmpresa) {
        this.codigoEmpresa = codigoEmpresa;
    }
    
    
}
