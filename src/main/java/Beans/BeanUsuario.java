/*
 * Holds one user as public fields paired with getters and setters. Because the fields are public,
 * the accessors and direct assignment reach the same state. alteraEmpresa has no accessor, so it
 * is read and set through the field.
 */
package Beans;

/**
 * One user of the program (tb_usuarios). alteraEmpresa 1 lets the user choose the unit at login.
 */
public class BeanUsuario {

    public int idUsuario = 0;
    public String usuario = "";
    public String senha = "";
    public String nome = "";
    public String telefone = "";
    /**
     * Plain int with default 0; this class defines no levels and does not check the range.
     */
    public int nivelUsuario = 0;
    public String email = "";
    public int alteraEmpresa = 0;

    /**
     * Each accessor below reads or writes its field directly, with no validation or copying.
     */
    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public int getNivelUsuario() {
        return nivelUsuario;
    }

    public void setNivelUsuario(int nivelUsuario) {
        this.nivelUsuario = nivelUsuario;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
