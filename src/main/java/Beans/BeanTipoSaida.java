package Beans;

/**
 * One outflow type of a unit (tb_tipo_saidas).
 */
public class BeanTipoSaida {

    public int id = 0;
    public int codigoEmpresa = 0;
    public int codigoSaida = 0;
    public String descricaoSaida = "";

}
