/*
 * Holds one service or entry type as public fields that default to empty or zero. grupo and
 * subGrupo are plain ints. codigoEmpresa has no setter, so callers assign that field directly.
 */
package Beans;

/**
 * One service, or entry type, of tb_listaservicosc (tb_listaservicos for RPS).
 */
public class BeanListaServicos {

    public int codServicos = 0;
    public int codigoEmpresa = 0;
    public int codigo = 0;
    public String descricao = "";
    public int grupo = 0;
    public int subGrupo = 0;

    public void setCodServicos(int codServicos) {
        this.codServicos = codServicos;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setGrupo(int grupo) {
        this.grupo = grupo;
    }

    public void setSubGrupo(int subGrupo) {
        this.subGrupo = subGrupo;
    }

}
