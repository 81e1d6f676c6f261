package Beans;

/**
 * One cost centre of a unit (tb_centrocustos).
 */
public class BeanCentroCusto {

    public int idCentroCusto = 0;
    public int codigoEmpresa = 0;
    public int codigoCentroCusto = 0;
    public String descricao = "";

}
