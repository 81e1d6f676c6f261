/*
 * Each method formats the clock at its own call with a new SimpleDateFormat, so no formatter is
 * shared between calls; HH gives a 24-hour time, such as 14:05:09.
 */
package TelmeNix;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Today's date and the current time as text.
 */
public class dataAtual {

    public String pegarDataAtualBRA() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    public String pegarDataAtualUS() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public String pegarHoraAtual() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

}
