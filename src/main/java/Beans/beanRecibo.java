/*
 * Holds a set of text values, each exposed both as a public field and through a getter and setter
 * pair that pass the reference through with no checks. Unlike beanRPS, every field starts as null,
 * so reading a value that was never set returns null, and calling a String method on it throws
 * NullPointerException. The code, number and amount fields are all String, so parsing is left to
 * the code that fills or reads the bean.
 */
package Beans;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until a
 * setter or direct assignment fills it.
 */
public class beanRecibo {
    
    /**
     * The identifier is a String here, whereas beanRPS keeps codRPS as an int, so moving a value
     * between the two needs an explicit conversion.
     */
    public String codrecibo = null;
    public String horarecibo = null;
    public String tipoRegistro = null;
    public String tipoDorecibo = null;
    public String serieDorecibo = null;
    public String numeroDorecibo = null;
    public String dataEmissaorecibo = null;
    public String situacaoDorecibo = null;
    /**
     * Amounts are text with no format enforced, so the getter returns exactly the characters the
     * setter received.
     */
    public String valorDosServicos = null;
    public String valorDosServicos2 = null;
    public String codigoDoServicoPrestado = null;
    public String discriminacaoDosServicos = null;
    public String discriminacaoDosServicos2 = null;
    /**
     * This defaults to null here but to "" in beanRPS, so code that reads statusBaixa from either
     * bean cannot assume the same empty value.
     */
    public String statusBaixa = null;

    
    /**
     * Returns null until set, since no default text is assigned.
     */
    public String getCodrecibo() {
        return codrecibo;
    }

    public void setCodrecibo(String codrecibo) {
        this.codrecibo = codrecibo;
    }

    public String getHorarecibo() {
        return horarecibo;
    }

    public void setHorarecibo(String horarecibo) {
        this.horarecibo = horarecibo;
    }

    public String getTipoRegistro() {
        return tipoRegistro;
    }

    public void setTipoRegistro(String tipoRegistro) {
        this.tipoRegistro = tipoRegistro;
    }

    public String getTipoDorecibo() {
        return tipoDorecibo;
    }

    public void setTipoDorecibo(String tipoDorecibo) {
        this.tipoDorecibo = tipoDorecibo;
    }

    public String getSerieDorecibo() {
        return serieDorecibo;
    }

    public void setSerieDorecibo(String serieDorecibo) {
        this.serieDorecibo = serieDorecibo;
    }

    public String getNumeroDorecibo() {
        return numeroDorecibo;
    }

    public void setNumeroDorecibo(String numeroDorecibo) {
        this.numeroDorecibo = numeroDorecibo;
    }

    public String getDataEmissaorecibo() {
        return dataEmissaorecibo;
    }

    public void setDataEmissaorecibo(String dataEmissaorecibo) {
        this.dataEmissaorecibo = dataEmissaorecibo;
    }

    public String getSituacaoDorecibo() {
        return situacaoDorecibo;
    }

    public void setSituacaoDorecibo(String situacaoDorecibo) {
        this.situacaoDorecibo = situacaoDorecibo;
    }

    public String getValorDosServicos() {
        return valorDosServicos;
    }

    public void setValorDosServicos(String valorDosServicos) {
        this.valorDosServicos = valorDosServicos;
    }

    public String getValorDosServicos2() {
        return valorDosServicos2;
    }

    public void setValorDosServicos2(String valorDosServicos2) {
        this.valorDosServicos2 = valorDosServicos2;
    }

    public String getCodigoDoServicoPrestado() {
        return codigoDoServicoPrestado;
    }

    public void setCodigoDoServicoPrestado(String codigoDoServicoPrestado) {
        this.codigoDoServicoPrestado = codigoDoServicoPrestado;
    }

    public String getDiscriminacaoDosServicos() {
        return discriminacaoDosServicos;
    }

    public void setDiscriminacaoDosServicos(String discriminacaoDosServicos) {
        this.discriminacaoDosServicos = discriminacaoDosServicos;
    }

    public String getDiscriminacaoDosServicos2() {
        return discriminacaoDosServicos2;
    }

    public void setDiscriminacaoDosServicos2(String discriminacaoDosServicos2) {
        this.discriminacaoDosServicos2 = discriminacaoDosServicos2;
    }

    public String getStatusBaixa() {
        return statusBaixa;
    }

    public void setStatusBaixa(String statusBaixa) {
        this.statusBaixa = statusBaixa;
    }
  
}
