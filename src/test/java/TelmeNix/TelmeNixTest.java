/*
 * Checks the small helper classes with fixed inputs and expected outputs, one test per helper;
 * only the message test goes through the screen.
 */
package TelmeNix;

import static Apoio.Tela.mensagem;
import static Apoio.Tela.naTela;
import static org.junit.jupiter.api.Assertions.*;

import java.text.DecimalFormatSymbols;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The small helpers, each on values from its own comments.
 */
class TelmeNixTest {

    @Test
    void validarCPFConfereOsDoisDigitos() {
        assertTrue(new validarCPF().validarCPF("11144477735"));
        assertFalse(new validarCPF().validarCPF("11144477734"));
        // Each false case changes one of the last two digits of the valid number: first the final
        // digit, then the one before it.
        assertFalse(new validarCPF().validarCPF("11144477725"));
    }

    @Test
    void formatarNumerosTrataOsDigitosComoCentavos() {
        char decimal = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        // The digits are read as cents whatever punctuation comes with them: 1.234,5 gives 12345
        // cents, shown as 123 and 45 with the default locale's decimal separator, and null gives
        // zero.
        assertEquals("R$ 123" + decimal + "45", new formatarNumeros().formatarUnidadeMonetaria("1.234,5", 2));
        assertEquals("R$ 0" + decimal + "05", new formatarNumeros().formatarUnidadeMonetaria("5", 2));
        assertEquals("R$ 0" + decimal + "00", new formatarNumeros().formatarUnidadeMonetaria(null, 2));
    }

    @Test
    void inverterStringPreencheAEsquerda() {
        assertEquals("007", new inverterString().inverter("7", 3, "0"));
        // Input longer than the requested length is returned unchanged, not cut.
        assertEquals("1234", new inverterString().inverter("1234", 3, "0"));
    }

    @Test
    void referenciaMesAnoMontaMesEAno() {
        referenciaMesAno r = new referenciaMesAno();
        assertEquals("Março/2024", r.ajustarReferencia(3, 24));
        assertEquals("Dezembro/1975", r.ajustarReferencia(12, 75));
        // A month outside 1 to 12, or a year of 100, gives Não existe; the two-digit years 5 and
        // 24 become 2005 and 2024, and 75 becomes 1975.
        assertEquals("Não existe/2005", r.ajustarReferencia(13, 5));
        assertEquals("Não existe/Não existe", r.ajustarReferencia(0, 100));
    }

    @Test
    void deParaGuardaOUltimoParParaCodigosDesconhecidos() {
        dePara d = new dePara();
        assertEquals(Arrays.asList(3070, 67), d.dePara(82));
        assertEquals(Arrays.asList(3062, 233), d.dePara(5902));
        // An unknown code returns the last pair the same instance found, while a fresh instance
        // returns an empty list.
        assertEquals(Arrays.asList(3062, 233), d.dePara(0));
        assertTrue(new dePara().dePara(0).isEmpty());
    }

    @Test
    void mostraMensagemAbreUmAviso() throws Exception {
        naTela(() -> new mostraMensagem("Registro gravado"));
        assertEquals("Registro gravado", mensagem());
    }

}
