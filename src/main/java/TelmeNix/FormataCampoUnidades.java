package TelmeNix;

/**
 * Constructed by SelecionarEmpresa; it has no members.
 */
public class FormataCampoUnidades {

}
