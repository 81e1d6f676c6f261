package TelmeNix;

/**
 * Turns dates between the screen's form and the database's.
 */
public class ajustarData {

    /**
     * modo 1: a stored date "yyyy-MM-dd" becomes the screen's "dd/MM/yyyy".
     * modo 2: the screen's "dd/MM/yyyy" becomes "yyyy/MM/dd", which MariaDB takes as a date and
     * java.util.Date can parse. Text that is not three parts, null or another modo comes back
     * unchanged.
     */
    public String inverterData(String data, int modo) {

        if (data == null || (modo != 1 && modo != 2)) {
            return data;
        }

        String[] partes = data.split("[-/]");

        if (partes.length != 3) {
            return data;
        }

        return partes[2] + "/" + partes[1] + "/" + partes[0];
    }

}
