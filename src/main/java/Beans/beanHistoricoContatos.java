/*
 * Holds one contact entry. idConFK is an int key, and the contact's date and time are separate
 * strings. Every getter and setter reads or assigns its field directly, with no checks, so the
 * public fields and the accessors always agree.
 */
package Beans;

/**
 * One contact with a holder (tb_historicocontatos).
 */
public class beanHistoricoContatos {

    public int id = 0;
    public String nc = "";
    public String lc = "";
    public int idConFK = 0;
    /**
     * The date is text, so sorting on it follows text order, not date order, unless the stored
     * format is sortable.
     */
    public String dataContato = "";
    public String horaContato = "";
    public String observacao = "";
    public String usuario = "";

    /**
     * The accessors below add no logic; the public fields can be used in their place.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNc() {
        return nc;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public int getIdConFK() {
        return idConFK;
    }

    public void setIdConFK(int idConFK) {
        this.idConFK = idConFK;
    }

    public String getDataContato() {
        return dataContato;
    }

    public void setDataContato(String dataContato) {
        this.dataContato = dataContato;
    }

    public String getHoraContato() {
        return horaContato;
    }

    public void setHoraContato(String horaContato) {
        this.horaContato = horaContato;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

}
