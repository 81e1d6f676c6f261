/*
 * Maps an integer input code to a fixed two-element list of Integer values through one large
 * switch, keeping the most recent match in an instance field. A caller creates a dePara object and
 * calls its dePara method once per code. Because the method returns the field rather than the
 * local list, a code with no case yields the pair from the previous matching call on that
 * instance, or the initial empty list when nothing has matched yet. Many input codes share the
 * same output pair, so the mapping cannot be reversed.
 */
package TelmeNix;

import java.util.ArrayList;

/**
 * State is per instance, so callers sharing one object see each other's last result, while a new
 * object starts again from an empty result.
 */
public class dePara {
    
    /**
     * Holds the last code passed in; the method writes it before switching on it and does not read
     * it again.
     */
    int entrada = 0;
    /**
     * Starts as an empty raw list and is replaced only when a case matches, so no code in this
     * class makes it empty again after the first match.
     */
    ArrayList retorno = new ArrayList();

    // Converte o codigo de entrada em um par de valores; um codigo desconhecido mantem o ultimo retorno
    public ArrayList dePara(int valorEntrada)
    {
        // The field is written before the switch, so it reflects the latest input even when no
        // case matches.
        this.entrada = valorEntrada;
        // A new list is built on every call, so a pair a caller got from an earlier match is a
        // different object from one returned later.
        ArrayList saida = new ArrayList();

        // The input is a primitive int, so there is no null case. With no default branch, an
        // unlisted code leaves retorno unchanged: dePara(82) followed by dePara(1) returns the
        // same [3070, 67] list object both times.
        switch (this.entrada) {
            // Every case appends two autoboxed Integers, first value then second, so callers read
            // indexes 0 and 1 and must cast from Object because the list is raw.
            case 82:
                saida.add(3070);
                saida.add(67);

                // This assignment is what publishes the result; without it the method would return
                // the previous or initial list even for a listed code, and the same step repeats
                // in every case.
                this.retorno = saida;
            // Each break stops fall-through; removing one would let the next case append two more
            // values to the same list, producing a four-element result.
            break;
            case 86:
                saida.add(3056);
                saida.add(112);

                this.retorno = saida;
            break;
            case 4469:
                saida.add(3090);
                saida.add(219);

                this.retorno = saida;
            break;
            case 4825:
                saida.add(3069);
                saida.add(69);

                this.retorno = saida;
            break;
            // Codes 5151, 5167 and 5173 all give [3062, 116], the same pair that 5836 and 5894
            // produce.
            case 5151:
                saida.add(3062);
                saida.add(116);

                this.retorno = saida;
            break;
            case 5167:
                saida.add(3062);
                saida.add(116);

                this.retorno = saida;
            break;
            case 5173:
                saida.add(3062);
                saida.add(116);

                this.retorno = saida;
            break;
            // 5196 shares its second value 113 with 5233, 5581 and 5983 but has a different first
            // value, so neither element alone identifies the input code.
            case 5196:
                saida.add(3065);
                saida.add(113);

                this.retorno = saida;
            break;
            // [3053, 229] is also produced by 5316, 5598 and 5961.
            case 5204:
                saida.add(3053);
                saida.add(229);

                this.retorno = saida;
            break;
            // [3052, 108] is also produced by 5919, 5925 and 5977.
            case 5211:
                saida.add(3052);
                saida.add(108);

                this.retorno = saida;
            break;
            case 5233:
                saida.add(3057);
                saida.add(113);

                this.retorno = saida;
            break;
            case 5256:
                saida.add(3058);
                saida.add(114);

                this.retorno = saida;
            break;
            case 5262:
                saida.add(3054);
                saida.add(110);

                this.retorno = saida;
            break;
            // 5279 and 9120 both give [3059, 231].
            case 5279:
                saida.add(3059);
                saida.add(231);

                this.retorno = saida;
            break;
            case 5285:
                saida.add(3063);
                saida.add(233);

                this.retorno = saida;
            break;
            case 5291:
                saida.add(3055);
                saida.add(111);

                this.retorno = saida;
            break;
            case 5316:
                saida.add(3053);
                saida.add(229);

                this.retorno = saida;
            break;
            // [3060, 232] is shared with 5859, 5865, 6652, 6994 and 9461 through 9491.
            case 5575:
                saida.add(3060);
                saida.add(232);

                this.retorno = saida;
            break;
            case 5581:
                saida.add(3057);
                saida.add(113);

                this.retorno = saida;
            break;
            case 5598:
                saida.add(3053);
                saida.add(229);

                this.retorno = saida;
            break;
            case 5836:
                saida.add(3062);
                saida.add(116);

                this.retorno = saida;
            break;
            case 5859:
                saida.add(3060);
                saida.add(232);

                this.retorno = saida;
            break;
            case 5865:
                saida.add(3060);
                saida.add(232);

                this.retorno = saida;
            break;
            case 5894:
                saida.add(3062);
                saida.add(116);

                this.retorno = saida;
            break;
            // 5902 gives [3062, 233], unlike the [3062, 116] of 5836 and 5894, so the first value
            // does not determine the second.
            case 5902:
                saida.add(3062);
                saida.add(233);

                this.retorno = saida;
            break;
            case 5919:
                saida.add(3052);
                saida.add(108);

                this.retorno = saida;
            break;
            case 5925:
                saida.add(3052);
                saida.add(108);

                this.retorno = saida;
            break;
            case 5931:
                saida.add(3054);
                saida.add(110);

                this.retorno = saida;
            break;
            case 5948:
                saida.add(3058);
                saida.add(114);

                this.retorno = saida;
            break;
            case 5954:
                saida.add(3063);
                saida.add(233);

                this.retorno = saida;
            break;
            case 5961:
                saida.add(3053);
                saida.add(229);

                this.retorno = saida;
            break;
            case 5977:
                saida.add(3052);
                saida.add(108);

                this.retorno = saida;
            break;
            case 5983:
                saida.add(3057);
                saida.add(113);

                this.retorno = saida;
            break;
            case 5990:
                saida.add(3054);
                saida.add(110);

                this.retorno = saida;
            break;
            case 6008:
                saida.add(3058);
                saida.add(114);

                this.retorno = saida;
            break;
            // From 6155 upward most cases give [3061, 115]; the exceptions are 6178, 6652, 6994
            // and the run from 9120 to 9491.
            case 6155:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            // 6178 is the only code that yields [3077, 188].
            case 6178:
                saida.add(3077);
                saida.add(188);

                this.retorno = saida;
            break;
            case 6184:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6191:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6209:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6215:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6244:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6251:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6267:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6273:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6280:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6451:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6468:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6474:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6481:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6652:
                saida.add(3060);
                saida.add(232);

                this.retorno = saida;
            break;
            case 6669:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6675:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6801:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6882:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6899:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6907:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 6994:
                saida.add(3060);
                saida.add(232);

                this.retorno = saida;
            break;
            // 7083 through 7367 form an unbroken block of cases that all return [3061, 115]. A new
            // code with that result still needs its own case label, because a classic switch has
            // no range labels.
            case 7083:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7090:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7108:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7114:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7121:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7137:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7143:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7150:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7166:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7172:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7189:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7195:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7203:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7210:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7226:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7232:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7249:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7255:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7261:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7278:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7284:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7291:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7309:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7315:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7321:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7338:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7344:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7351:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 7367:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
            case 9120:
                saida.add(3059);
                saida.add(231);

                this.retorno = saida;
            break;
            case 9461:
                saida.add(3060);
                saida.add(232);

                this.retorno = saida;
            break;
            case 9478:
                saida.add(3060);
                saida.add(232);

                this.retorno = saida;
            break;
            case 9484:
                saida.add(3060);
                saida.add(232);

                this.retorno = saida;
            break;
            case 9491:
                saida.add(3060);
                saida.add(232);

                this.retorno = saida;
            break;
            // 9781 is the largest code handled. The labels are in ascending order, but order does
            // not affect matching, and a repeated label would fail to compile.
            case 9781:
                saida.add(3061);
                saida.add(115);

                this.retorno = saida;
            break;
    }

    // Returns the field by reference, not the local list, so a caller that modifies the returned
    // list also changes what later unmatched calls return.
    return retorno;
    }
}
