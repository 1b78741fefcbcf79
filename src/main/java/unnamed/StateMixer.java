/*
 * Applies a fixed boolean circuit in place to the words of a BitState that other code also holds.
 * Each statement combines two words with XOR, AND, AND NOT or OR and writes the result back into a
 * word of the same object. Java's bitwise operators treat each bit position on its own, so every
 * bit position of the words runs its own copy of the circuit side by side. StateMixer keeps no
 * data of its own; permute, required by Permutation, rewrites the fields of the BitState given at
 * construction. The statements form one straight-line sequence in which many fields are first
 * inputs and later scratch, so the order of assignments is part of the result.
 */
package unnamed;

/**
 * Apart from its one BitState reference the class holds nothing, so two StateMixer objects built
 * on the same BitState work on the same words. A second call of permute starts from whatever the
 * first call left behind. permute has no locking, so calls from different threads that share a
 * BitState interleave their read-modify-write steps on the same fields.
 */
final class StateMixer implements Permutation {

    /**
     * Set once (final); each statement of permute reads and writes its words through this
     * reference, so every result lands directly in the shared object.
     */
    private final BitState state;

    StateMixer(final BitState state) {
        // The reference is stored, not copied, so every holder of this BitState sees the changes
        // permute makes. A null state is accepted here and only fails with a NullPointerException
        // on the first statement of permute.
        this.state = state;
    }

    // One pass of the bitsliced boolean network over the shared state words; the arrays are not used.
    @Override
    public final void permute(byte input[], byte output[]) {
        // w48 and w162 are read here with their incoming contents. w162's mixed value is consumed
        // by the next statement before w162 is overwritten as scratch. w48 is read once more in
        // the w104 chain before it is replaced by w26 XOR w4. Moving either of those writes above
        // this point would feed the circuit different inputs.
        state.w162 = state.w48 ^ state.w162;
        state.w30 = state.w162 ^ state.w30;
        // Two copies of w30 AND w46 and two of w30 AND NOT w46 are kept because each copy later
        // receives a different XOR (w131, w101, w67 and w162, in that order further down). Example
        // per bit: w30 = 1 and w46 = 0 gives w162 = w67 = 0 and w101 = w131 = 1; w30 = 0 clears
        // all four.
        state.w162 = state.w30 & state.w46;
        state.w67 = state.w30 & state.w46;
        state.w101 = state.w30 & ~state.w46;
        state.w131 = state.w30 & ~state.w46;
        // w111 = w96 AND w115, taken from their incoming values. It feeds w104 here and is XORed
        // into w146 before being masked by w89. After that, w111 is reused for unrelated terms.
        // w96 and w115 are only rewritten near the end of permute, so this product depends on
        // their original contents.
        state.w111 = state.w96 & state.w115;
        state.w104 = state.w111 & state.w134;
        // The chain folds w102, w9, w116, w63 and the old w48 into w104 one operation at a time.
        // The result is XORed into w26 rather than stored over it, so w26's previous bits survive
        // combined with the new term. Per bit, w63 = 1 forces the OR to 1, and the final XOR then
        // leaves NOT w48.
        state.w104 = state.w102 ^ state.w104;
        state.w104 &= ~state.w9;
        state.w104 = state.w116 ^ state.w104;
        state.w104 = state.w63 | state.w104;
        state.w104 = state.w48 ^ state.w104;
        state.w26 = state.w104 ^ state.w26;
        // From the updated w26 and w4: w104 is both, w48 exactly one, w102 either, w125 w26 only
        // and w80 w4 only. w143 = w4 OR w125 equals either, and w58 = w4 AND NOT w80 reduces to w4
        // AND w26. Example: w26 = 1100 and w4 = 1010 give w104 = 1000, w48 = 0110, w125 = 0100,
        // w80 = 0010, w58 = 1000 and w102 = w143 = 1110.
        state.w104 = state.w26 & state.w4;
        state.w48 = state.w26 ^ state.w4;
        state.w116 = state.w34 | state.w48;
        state.w102 = state.w4 | state.w26;
        state.w125 = state.w26 & ~state.w4;
        state.w143 = state.w4 | state.w125;
        state.w80 = state.w4 & ~state.w26;
        state.w161 = state.w34 | state.w80;
        state.w58 = state.w4 & ~state.w80;
        state.w126 = state.w34 | state.w58;
        // The three words are chained so each absorbs the one before. w106 ends as its old value
        // XOR the old w148 XOR the old w146 XOR w111.
        state.w146 = state.w111 ^ state.w146;
        state.w148 = state.w146 ^ state.w148;
        state.w106 = state.w148 ^ state.w106;
        // w89 is read here with its incoming value; it is replaced much later, when the w24-gated
        // w80 result is XORed into it.
        state.w111 &= ~state.w89;
        state.w111 = state.w11 ^ state.w111;
        // w11 becomes w157 XOR (w134 AND NOT w111) and then flows through w97 and w64 into w12.
        // Each step XORs into the word's existing value, so w12 gains that term XOR the old w97
        // XOR the old w64.
        state.w11 = state.w134 & ~state.w111;
        state.w11 = state.w157 ^ state.w11;
        state.w97 = state.w11 ^ state.w97;
        state.w64 = state.w97 ^ state.w64;
        state.w12 = state.w64 ^ state.w12;
        state.w151 = state.w111 ^ state.w151;
        state.w151 = state.w63 | state.w151;
        state.w151 = state.w106 ^ state.w151;
        state.w40 = state.w151 ^ state.w40;
        // Four masks of the new w40 against w135 are taken. w151 and w106 both hold w135 AND w40,
        // and w111 and w64 both hold w135 AND NOT w40. These writes replace the w106 and w111
        // values built above, which have already been consumed by the w151 chain and the w11 step.
        state.w151 = state.w135 & state.w40;
        state.w106 = state.w135 & state.w40;
        state.w111 = state.w135 & ~state.w40;
        state.w64 = state.w135 & ~state.w40;
        state.w153 = state.w73 ^ state.w153;
        state.w27 = state.w153 ^ state.w27;
        // The OR followed by the XOR leaves w6 AND NOT w44, by the identity (a OR b) XOR b = a AND
        // NOT b. Example: w6 = 1100 and w44 = 1010 give 1110 after the OR and 0100 after the XOR.
        state.w6 |= state.w44;
        state.w6 = state.w44 ^ state.w6;
        state.w88 = state.w6 ^ state.w88;
        state.w152 = state.w88 ^ state.w152;
        // w152 is masked by NOT w36 while w36 still holds its incoming value. w36 is replaced only
        // after the w3 section, and every later read sees the new value.
        state.w152 &= ~state.w36;
        state.w152 = state.w27 ^ state.w152;
        state.w23 = state.w152 ^ state.w23;
        // Every term in this run is built from the freshly XORed w23, so the w23 update above must
        // come first. w23 is XORed again near the end of permute, after all of these reads.
        state.w152 = state.w23 & state.w114;
        state.w152 = state.w31 ^ state.w152;
        // w61 XOR (w23 AND w61) clears exactly the bits where w23 is set, so w27 is w61 AND NOT
        // w23 before the w7 mask. The w153 pair that follows does the same for w109.
        state.w27 = state.w23 & state.w61;
        state.w27 = state.w61 ^ state.w27;
        state.w27 &= ~state.w7;
        state.w27 = state.w103 ^ state.w27;
        state.w27 = state.w15 | state.w27;
        state.w88 = state.w23 & state.w103;
        state.w88 = state.w164 ^ state.w88;
        state.w153 = state.w23 & state.w109;
        state.w153 = state.w109 ^ state.w153;
        state.w153 ^= state.w7;
        state.w27 = state.w153 ^ state.w27;
        // w153 is reused as scratch. The value just built went into w27; this one goes into w139,
        // and the next into w69 much later. Each value must be consumed before the following
        // overwrite.
        state.w153 = state.w23 & ~state.w103;
        state.w153 = state.w72 ^ state.w153;
        state.w153 ^= state.w7;
        state.w139 = state.w153 ^ state.w139;
        state.w153 = state.w23 & ~state.w31;
        state.w153 = state.w103 ^ state.w153;
        state.w73 = state.w23 & ~state.w61;
        state.w73 = state.w164 ^ state.w73;
        state.w97 = state.w23 & ~state.w72;
        state.w97 = state.w28 ^ state.w97;
        state.w97 = state.w7 & state.w97;
        state.w97 = state.w114 ^ state.w97;
        state.w137 = state.w97 ^ state.w137;
        // This OR reads w39 with its incoming value. w39 is only replaced in the w105 section, so
        // the two uses see different w39 contents.
        state.w137 |= state.w39;
        state.w97 = state.w23 & state.w61;
        state.w97 = state.w72 ^ state.w97;
        state.w97 &= ~state.w7;
        state.w97 = state.w88 ^ state.w97;
        state.w81 = state.w97 ^ state.w81;
        state.w81 &= ~state.w39;
        state.w81 = state.w139 ^ state.w81;
        // w122 is updated by XORing the w81 chain into it. The block that follows builds products
        // of the new w122 with w56, w108, w18 and w20. Some products are written into more than
        // one word from the same inputs, for example w95 and w25 both start as w56 AND w66,
        // because each copy is then changed differently.
        state.w122 = state.w81 ^ state.w122;
        state.w81 = state.w56 & ~state.w122;
        state.w139 = state.w108 & ~state.w122;
        state.w97 = state.w56 & state.w139;
        state.w88 = state.w56 & state.w139;
        state.w72 = state.w18 & ~state.w122;
        state.w114 = state.w122 & ~state.w108;
        state.w120 = state.w114 ^ state.w120;
        state.w114 = state.w56 & state.w114;
        state.w114 = state.w108 ^ state.w114;
        state.w28 = state.w122 & state.w20;
        state.w11 = state.w122 ^ state.w108;
        state.w157 = state.w11 ^ state.w56;
        state.w148 = state.w56 & state.w11;
        state.w148 = state.w122 ^ state.w148;
        state.w88 = state.w11 ^ state.w88;
        state.w146 = state.w56 & state.w11;
        state.w146 = state.w11 ^ state.w146;
        state.w118 = state.w56 & ~state.w11;
        state.w117 = state.w56 & state.w122;
        state.w117 = state.w139 ^ state.w117;
        state.w139 = state.w56 & state.w122;
        state.w139 = state.w11 ^ state.w139;
        // w100 = w108 OR w122 is read three times before its bits change: in w118, in w97, and in
        // the w74 chain. In that chain, w100 AND NOT w108 reduces to w122 AND NOT w108.
        state.w100 = state.w108 | state.w122;
        state.w118 = state.w100 ^ state.w118;
        state.w97 = state.w100 ^ state.w97;
        state.w74 = state.w100 & ~state.w108;
        state.w74 = state.w56 & ~state.w74;
        state.w74 = state.w11 ^ state.w74;
        state.w11 = state.w122 & state.w18;
        state.w94 = state.w56 & state.w122;
        state.w66 = state.w122 & state.w108;
        state.w87 = state.w56 & ~state.w66;
        // (w56 AND NOT w66) XOR w66 equals w56 OR w66, because the two terms never share a set
        // bit. Example: w56 = 1100 and w66 = 1010 give 0100 XOR 1010 = 1110.
        state.w87 = state.w66 ^ state.w87;
        state.w128 = state.w108 & ~state.w66;
        state.w81 = state.w128 ^ state.w81;
        state.w95 = state.w56 & state.w66;
        state.w25 = state.w56 & state.w66;
        state.w25 = state.w122 ^ state.w25;
        state.w76 = state.w23 & ~state.w109;
        state.w76 = state.w103 ^ state.w76;
        // w164 is XORed with w23 in place, then feeds two OR-with-w7 branches before being masked
        // by NOT w7 itself. The first branch reads w152 just before the second branch overwrites
        // it. The w69 value from the first branch is later folded back into w164, so these
        // statements must keep their order.
        state.w164 ^= state.w23;
        state.w69 = state.w164 | state.w7;
        state.w69 = state.w152 ^ state.w69;
        state.w152 = state.w164 | state.w7;
        state.w152 = state.w76 ^ state.w152;
        state.w152 = state.w15 | state.w152;
        state.w164 &= ~state.w7;
        state.w164 = state.w73 ^ state.w164;
        state.w164 = state.w15 | state.w164;
        state.w164 = state.w69 ^ state.w164;
        state.w69 = state.w23 & ~state.w103;
        state.w69 = state.w109 ^ state.w69;
        state.w69 &= ~state.w7;
        state.w69 = state.w153 ^ state.w69;
        state.w152 = state.w69 ^ state.w152;
        state.w152 &= ~state.w39;
        state.w152 = state.w164 ^ state.w152;
        // w54 takes the combined value here, and the next two products read the new w54 against
        // w30 and w46. From this point on, w54 is only read in its updated form.
        state.w54 = state.w152 ^ state.w54;
        state.w152 = state.w54 | state.w30;
        state.w164 = state.w54 & ~state.w46;
        state.w69 = state.w23 & ~state.w103;
        state.w69 &= ~state.w7;
        state.w69 = state.w73 ^ state.w69;
        state.w141 = state.w69 ^ state.w141;
        state.w137 = state.w141 ^ state.w137;
        state.w50 = state.w137 ^ state.w50;
        // w137 = (w50 OR w26) XOR w143, where w143 holds w26 OR w4. It is then split into the part
        // inside w34 (w141) and the part outside it. w141 must therefore be taken before the
        // in-place AND NOT w34.
        state.w137 = state.w50 | state.w26;
        state.w137 = state.w143 ^ state.w137;
        state.w141 = state.w34 & ~state.w137;
        state.w137 &= ~state.w34;
        state.w69 = state.w125 & ~state.w50;
        state.w69 = state.w104 ^ state.w69;
        state.w69 &= ~state.w34;
        state.w69 = state.w50 ^ state.w69;
        state.w73 = state.w50 | state.w102;
        state.w73 = state.w58 ^ state.w73;
        state.w73 = state.w34 & state.w73;
        // w4 XOR (w4 AND NOT w50) leaves w4 AND w50. Example: w4 = 1100 and w50 = 1010 give w4 AND
        // NOT w50 = 0100, then 1100 XOR 0100 = 1000.
        state.w153 = state.w4 & ~state.w50;
        state.w153 = state.w4 ^ state.w153;
        state.w116 = state.w153 ^ state.w116;
        state.w153 = state.w4 & ~state.w50;
        state.w153 = state.w48 ^ state.w153;
        state.w126 = state.w153 ^ state.w126;
        state.w73 = state.w153 ^ state.w73;
        // This w153 is masked by NOT w34 and then held. It only receives w102 after w102 has
        // become (w50 OR the old w102) XOR w125 a few statements below, so its final value depends
        // on that later update.
        state.w153 = state.w50 | state.w48;
        state.w153 = state.w102 ^ state.w153;
        state.w153 &= ~state.w34;
        state.w109 = state.w50 | state.w58;
        state.w109 = state.w48 ^ state.w109;
        state.w76 = state.w50 | state.w125;
        state.w76 = state.w48 ^ state.w76;
        state.w77 = state.w125 & ~state.w50;
        state.w77 = state.w26 ^ state.w77;
        state.w77 &= state.w34;
        state.w163 = state.w143 & ~state.w50;
        state.w163 = state.w104 ^ state.w163;
        state.w163 &= ~state.w34;
        // w58 still holds w4 AND w26 when the w109 term above reads it through w50 OR w58. The
        // w141 XOR and the later AND NOT w34 see the updated value.
        state.w58 = state.w50 | state.w58;
        state.w58 = state.w26 ^ state.w58;
        state.w141 = state.w58 ^ state.w141;
        state.w58 &= ~state.w34;
        state.w58 = state.w50 ^ state.w58;
        state.w104 = state.w50 | state.w125;
        state.w104 = state.w26 ^ state.w104;
        state.w112 = state.w34 & state.w104;
        state.w104 = state.w34 | state.w104;
        state.w104 = state.w109 ^ state.w104;
        state.w102 = state.w50 | state.w102;
        state.w102 = state.w125 ^ state.w102;
        state.w153 = state.w102 ^ state.w153;
        state.w112 = state.w102 ^ state.w112;
        // w125 (w26 AND NOT w4) is masked in place by NOT w50 only here. The earlier reads in this
        // block, in w69, w76, w77, w104 and w102, use the unmasked value. Moving this statement up
        // would change all five.
        state.w125 &= ~state.w50;
        state.w163 = state.w125 ^ state.w163;
        state.w161 = state.w125 ^ state.w161;
        state.w48 &= ~state.w50;
        state.w48 = state.w143 ^ state.w48;
        state.w48 &= ~state.w34;
        state.w48 = state.w80 ^ state.w48;
        state.w80 &= ~state.w50;
        state.w137 = state.w80 ^ state.w137;
        // w103 becomes w23 AND w103 AND NOT w7 and is folded into w144. After the w39 OR and the
        // w27 XOR, that term is merged into w32.
        state.w103 = state.w23 & state.w103;
        state.w103 &= ~state.w7;
        state.w144 = state.w103 ^ state.w144;
        state.w144 = state.w39 | state.w144;
        state.w144 = state.w27 ^ state.w144;
        state.w32 = state.w144 ^ state.w32;
        // This block combines the new w32 with w40, w135, w149 and the side masks w16 and w8. w151
        // and w106, set to w135 AND w40 earlier, now gain w32-based XORs, so their earlier values
        // are part of these results.
        state.w144 = state.w16 & state.w32;
        state.w27 = state.w32 & ~state.w40;
        state.w103 = state.w135 & state.w27;
        state.w151 = state.w27 ^ state.w151;
        state.w80 = state.w149 & state.w151;
        state.w143 = state.w149 & state.w151;
        state.w125 = state.w149 & ~state.w151;
        // (w149 AND NOT w151) XOR w151 is w149 OR w151. Example: w149 = 1100 and w151 = 1010 give
        // 0100 XOR 1010 = 1110.
        state.w125 = state.w151 ^ state.w125;
        state.w27 = state.w135 & state.w27;
        state.w102 = state.w16 & ~state.w32;
        state.w102 &= state.w8;
        // w109 = w32 OR w40 is reused at once: it is XORed into w111 (which held w135 AND NOT w40)
        // and masked against w149 and w135. For w92 it is reduced to w32 AND NOT w40, and it is
        // read again for w106 before being reassigned.
        state.w109 = state.w32 | state.w40;
        state.w111 = state.w109 ^ state.w111;
        state.w93 = state.w149 & state.w111;
        state.w90 = state.w149 & ~state.w111;
        state.w90 = state.w151 ^ state.w90;
        state.w111 &= ~state.w149;
        state.w151 = state.w149 & ~state.w109;
        state.w150 = state.w135 & state.w109;
        state.w151 = state.w150 ^ state.w151;
        state.w150 = state.w109 ^ state.w135;
        state.w150 &= ~state.w149;
        state.w92 = state.w135 & ~state.w109;
        state.w92 = state.w40 ^ state.w92;
        state.w143 = state.w92 ^ state.w143;
        state.w92 = state.w109 & ~state.w40;
        state.w1 = state.w92 ^ state.w135;
        state.w78 = state.w149 & ~state.w1;
        state.w1 = state.w149 & state.w1;
        state.w103 = state.w92 ^ state.w103;
        state.w111 = state.w103 ^ state.w111;
        state.w13 = state.w103 ^ state.w13;
        // (w16 AND NOT w32) XOR w32 equals w16 OR w32, so w92 ends as w8 AND NOT (w16 OR w32). Per
        // bit, w8 = 1 gives 1 only when w16 and w32 are both 0.
        state.w92 = state.w16 & ~state.w32;
        state.w92 = state.w32 ^ state.w92;
        state.w92 = state.w8 & ~state.w92;
        state.w86 = state.w16 & state.w32;
        state.w166 = state.w40 & state.w32;
        state.w166 = state.w135 & state.w166;
        // w167 = w32 XOR w40. The mask w135 AND NOT w167 is computed three times, into w168, w106
        // and w109, because each copy is combined with a different term next.
        state.w167 = state.w32 ^ state.w40;
        state.w168 = state.w135 & ~state.w167;
        state.w64 = state.w167 ^ state.w64;
        state.w64 ^= state.w149;
        state.w106 = state.w167 ^ state.w106;
        state.w80 = state.w106 ^ state.w80;
        state.w106 = state.w135 & ~state.w167;
        state.w106 = state.w109 ^ state.w106;
        state.w106 = state.w149 & state.w106;
        state.w109 = state.w135 & ~state.w167;
        state.w109 = state.w167 ^ state.w109;
        state.w78 = state.w109 ^ state.w78;
        state.w109 = state.w40 & ~state.w32;
        state.w168 = state.w109 ^ state.w168;
        state.w106 = state.w168 ^ state.w106;
        state.w27 = state.w109 ^ state.w27;
        state.w150 = state.w27 ^ state.w150;
        state.w1 = state.w27 ^ state.w1;
        state.w93 = state.w27 ^ state.w93;
        state.w27 = state.w135 & ~state.w32;
        state.w27 = state.w149 & ~state.w27;
        state.w27 = state.w166 ^ state.w27;
        state.w166 = state.w8 & ~state.w32;
        // This run combines w60, w6, w52 and w83 and merges the result into w98 and then w3. w6
        // still holds the value from the w6/w44 step near the start. w60, w52 and w83 are
        // overwritten only after being read here.
        state.w109 = state.w60 & ~state.w6;
        state.w109 = state.w52 & ~state.w109;
        state.w60 = state.w6 & state.w60;
        state.w60 = state.w83 ^ state.w60;
        state.w109 = state.w60 ^ state.w109;
        state.w98 = state.w109 ^ state.w98;
        state.w3 = state.w98 ^ state.w3;
        // Most statements in this block take the updated w3 together with w49, w134, w96, w41, w57
        // and w154. w49, w134 and w96 still hold their incoming values here, since all three are
        // replaced later in permute.
        state.w147 &= ~state.w3;
        state.w147 = state.w35 ^ state.w147;
        state.w147 = state.w154 & ~state.w147;
        state.w35 = state.w142 & ~state.w3;
        state.w35 = state.w19 ^ state.w35;
        state.w35 &= state.w154;
        state.w98 = state.w49 & state.w3;
        state.w98 &= ~state.w96;
        state.w109 = state.w134 & state.w3;
        state.w60 = state.w49 & state.w109;
        state.w60 &= ~state.w96;
        state.w109 = state.w49 & state.w109;
        state.w136 = state.w3 | state.w136;
        state.w136 = state.w123 ^ state.w136;
        state.w17 = state.w3 | state.w17;
        state.w17 = state.w133 ^ state.w17;
        state.w82 &= ~state.w3;
        state.w82 = state.w68 ^ state.w82;
        state.w82 = state.w154 & ~state.w82;
        state.w82 = state.w136 ^ state.w82;
        state.w136 = state.w134 & ~state.w3;
        state.w68 = state.w49 & state.w136;
        state.w133 = state.w49 & state.w136;
        state.w109 = state.w136 ^ state.w109;
        state.w109 &= ~state.w96;
        // w136 = w3 OR (w134 AND NOT w3), which is w3 OR w134. w123 and w136 both take w49 AND
        // that value. w136 then becomes w3 XOR (w49 AND (w3 OR w134)).
        state.w136 = state.w3 | state.w136;
        state.w123 = state.w49 & state.w136;
        state.w136 = state.w49 & state.w136;
        state.w136 = state.w3 ^ state.w136;
        state.w98 = state.w136 ^ state.w98;
        // w136 now becomes w3 AND NOT w134 and is the base for w68, w83, w6, w52 and w167 below.
        // w52 = w3 AND NOT w136 reduces to w3 AND w134. Example: w3 = 1100 and w134 = 1010 give
        // w136 = 0100 and w52 = 1000.
        state.w136 = state.w3 & ~state.w134;
        state.w68 = state.w136 ^ state.w68;
        state.w68 = state.w96 & state.w68;
        state.w68 = state.w3 ^ state.w68;
        state.w68 = state.w41 & state.w68;
        state.w83 = state.w49 & ~state.w136;
        state.w6 = state.w136 & ~state.w96;
        state.w52 = state.w3 & ~state.w136;
        state.w168 = state.w49 & ~state.w52;
        state.w167 = state.w49 & ~state.w136;
        state.w167 = state.w136 ^ state.w167;
        state.w169 = state.w96 & ~state.w167;
        state.w169 = state.w167 ^ state.w169;
        state.w169 = state.w41 & state.w169;
        state.w6 = state.w167 ^ state.w6;
        state.w65 = state.w136 ^ state.w65;
        state.w65 = state.w41 & ~state.w65;
        state.w65 = state.w6 ^ state.w65;
        state.w65 = state.w57 & ~state.w65;
        // w6 is rebuilt from w134 OR w3. w136 = w134 OR w3 OR w96 must be taken from it before w6
        // is narrowed by w49. Both values are consumed in the w167 and w171 terms that follow.
        state.w6 = state.w134 | state.w3;
        state.w136 = state.w6 | state.w96;
        state.w6 = state.w49 & ~state.w6;
        state.w6 = state.w134 ^ state.w6;
        state.w167 = state.w6 & ~state.w96;
        state.w167 = state.w134 ^ state.w167;
        state.w167 = state.w41 & ~state.w167;
        state.w170 = state.w49 & state.w3;
        // w52 (w3 AND w134) is read into w170 before w52 is replaced by w170 XOR w96. w170 is ORed
        // with w96 only after that copy is taken, so these three statements cannot be reordered.
        state.w170 = state.w52 ^ state.w170;
        state.w52 = state.w170 ^ state.w96;
        state.w170 |= state.w96;
        state.w171 = state.w49 & state.w3;
        state.w171 = state.w134 ^ state.w171;
        state.w136 = state.w171 ^ state.w136;
        state.w136 = state.w41 & ~state.w136;
        state.w59 &= ~state.w3;
        state.w59 = state.w145 ^ state.w59;
        // w145 = w134 XOR w3 is read for w171, w52, w168 and w83, and later for w123 and w49. It
        // must stay unchanged until its last read in the w49 update.
        state.w145 = state.w134 ^ state.w3;
        state.w171 = state.w49 & ~state.w145;
        state.w171 = state.w96 & state.w171;
        state.w171 = state.w3 ^ state.w171;
        state.w171 = state.w41 & ~state.w171;
        state.w171 = state.w52 ^ state.w171;
        state.w52 = state.w145 & ~state.w96;
        state.w52 = state.w6 ^ state.w52;
        state.w52 = state.w41 & state.w52;
        state.w52 = state.w60 ^ state.w52;
        state.w52 = state.w57 & ~state.w52;
        state.w168 = state.w145 ^ state.w168;
        state.w170 = state.w168 ^ state.w170;
        state.w68 = state.w170 ^ state.w68;
        state.w83 = state.w145 ^ state.w83;
        state.w136 = state.w83 ^ state.w136;
        state.w136 &= state.w57;
        state.w136 = state.w171 ^ state.w136;
        // w36 gets its new value here from the combined w3 terms. All earlier reads of w36, such
        // as the w152 mask, used the incoming contents. The block below ORs or masks the new w36
        // into many of the w122-derived terms built earlier.
        state.w36 = state.w136 ^ state.w36;
        state.w114 = state.w36 | state.w114;
        state.w114 = state.w120 ^ state.w114;
        state.w114 = state.w132 & state.w114;
        state.w95 = state.w36 | state.w95;
        state.w95 = state.w88 ^ state.w95;
        state.w88 = state.w36 | state.w157;
        state.w88 = state.w25 ^ state.w88;
        state.w88 = state.w132 & ~state.w88;
        state.w128 = state.w36 | state.w128;
        state.w128 = state.w81 ^ state.w128;
        state.w100 = state.w36 | state.w100;
        state.w100 = state.w120 ^ state.w100;
        state.w100 = state.w132 & ~state.w100;
        state.w100 = state.w128 ^ state.w100;
        state.w128 = state.w139 & ~state.w36;
        state.w128 = state.w74 ^ state.w128;
        state.w88 = state.w128 ^ state.w88;
        // w127 is read with its incoming value, together with the old w18. w18 itself is
        // overwritten further down with a term built from w87 and w119, after its last read in
        // this block.
        state.w127 &= ~state.w36;
        state.w127 = state.w18 ^ state.w127;
        state.w127 = state.w122 | state.w127;
        state.w128 = state.w36 | state.w18;
        state.w128 = state.w20 ^ state.w128;
        state.w128 = state.w122 & state.w128;
        state.w81 = state.w36 | state.w81;
        state.w81 = state.w87 ^ state.w81;
        state.w81 = state.w132 & state.w81;
        state.w87 = state.w113 & ~state.w36;
        state.w87 = state.w18 ^ state.w87;
        state.w146 = state.w36 | state.w146;
        state.w146 = state.w157 ^ state.w146;
        state.w119 = state.w36 | state.w119;
        state.w119 = state.w20 ^ state.w119;
        state.w11 = state.w119 ^ state.w11;
        state.w11 = state.w12 & ~state.w11;
        state.w157 = state.w36 | state.w140;
        state.w157 = state.w155 ^ state.w157;
        state.w72 = state.w157 ^ state.w72;
        state.w72 = state.w12 & ~state.w72;
        state.w28 = state.w157 ^ state.w28;
        state.w157 = state.w97 ^ state.w36;
        state.w157 = state.w132 & ~state.w157;
        state.w157 = state.w97 ^ state.w157;
        // w97 here holds w4 XOR (w36 OR w18). w155 then becomes w12 AND (w4 XOR (w97 AND NOT
        // w122)), using the w12 produced near the start of permute.
        state.w97 = state.w36 | state.w18;
        state.w97 = state.w4 ^ state.w97;
        state.w155 = state.w97 & ~state.w122;
        state.w155 = state.w4 ^ state.w155;
        state.w155 = state.w12 & state.w155;
        state.w127 = state.w97 ^ state.w127;
        state.w72 = state.w127 ^ state.w72;
        // The new w72 is split by w124: w127 takes the AND and w72 the OR, and both later absorb
        // w155. The AND must be taken before w72 is overwritten by the OR.
        state.w127 = state.w72 & state.w124;
        state.w72 = state.w124 | state.w72;
        state.w94 &= state.w36;
        state.w94 = state.w132 & ~state.w94;
        state.w94 = state.w95 ^ state.w94;
        state.w113 &= ~state.w36;
        state.w113 = state.w140 ^ state.w113;
        state.w113 = state.w122 | state.w113;
        state.w113 = state.w87 ^ state.w113;
        state.w11 = state.w113 ^ state.w11;
        // w11 is split by w124 in the same way: w113 takes the OR before w11 is masked in place by
        // the AND.
        state.w113 = state.w124 | state.w11;
        state.w11 &= state.w124;
        state.w87 = state.w36 | state.w18;
        state.w87 = state.w18 ^ state.w87;
        state.w18 = state.w87 | state.w122;
        state.w18 = state.w119 ^ state.w18;
        state.w155 = state.w18 ^ state.w155;
        state.w127 = state.w155 ^ state.w127;
        // w53, w63 and w75 each receive one of the w124-split results XORed into their existing
        // value. w63 was read earlier in the w104 and w151 chains, so those uses saw its incoming
        // value.
        state.w53 = state.w127 ^ state.w53;
        state.w72 = state.w155 ^ state.w72;
        state.w63 = state.w72 ^ state.w63;
        state.w128 = state.w87 ^ state.w128;
        state.w128 = state.w12 & ~state.w128;
        state.w128 = state.w28 ^ state.w128;
        state.w113 = state.w128 ^ state.w113;
        state.w75 = state.w113 ^ state.w75;
        state.w11 = state.w128 ^ state.w11;
        // This XOR reads w49 before w49 is replaced by w145 XOR w49 XOR w96 in the w14 step. w11
        // then feeds the w161 and w117 sections.
        state.w11 ^= state.w49;
        state.w66 = state.w36 & ~state.w66;
        state.w66 = state.w139 ^ state.w66;
        state.w114 = state.w66 ^ state.w114;
        state.w117 &= ~state.w36;
        state.w117 = state.w118 ^ state.w117;
        state.w117 = state.w132 & ~state.w117;
        state.w139 = state.w36 | state.w139;
        state.w139 = state.w56 ^ state.w139;
        state.w81 = state.w139 ^ state.w81;
        state.w148 &= ~state.w36;
        state.w148 = state.w132 & ~state.w148;
        state.w148 = state.w146 ^ state.w148;
        state.w123 = state.w145 ^ state.w123;
        state.w109 = state.w123 ^ state.w109;
        state.w167 = state.w109 ^ state.w167;
        state.w52 = state.w167 ^ state.w52;
        // w105 collects the w123, w109, w167 and w52 chain. From the next statement on, terms are
        // built from the new w105 with w10, w34, w2, w26 and w135, and the results go into w39,
        // w134, w45 and w33.
        state.w105 = state.w52 ^ state.w105;
        state.w71 = state.w105 ^ state.w71;
        state.w71 &= ~state.w2;
        state.w52 = state.w10 & ~state.w105;
        state.w52 = state.w105 ^ state.w52;
        state.w52 = state.w26 & state.w52;
        state.w167 = state.w10 & ~state.w105;
        // w109 = w34 XOR w105 and w118 = w34 OR w105 are each reused several times below. w118 is
        // narrowed in place to w34 AND NOT w105 only after its reads in w71, w66, w128, w113, w123
        // and w28.
        state.w109 = state.w34 ^ state.w105;
        state.w123 = state.w10 & ~state.w109;
        state.w146 = state.w10 & state.w105;
        state.w139 = state.w26 & ~state.w105;
        state.w118 = state.w34 | state.w105;
        state.w71 = state.w118 ^ state.w71;
        state.w71 = state.w26 & state.w71;
        state.w66 = state.w118 & ~state.w2;
        state.w128 = state.w118 ^ state.w10;
        state.w113 = state.w10 & state.w118;
        state.w123 = state.w118 ^ state.w123;
        state.w123 = state.w2 & ~state.w123;
        state.w28 = state.w10 & state.w118;
        state.w28 = state.w105 ^ state.w28;
        state.w28 = state.w2 | state.w28;
        state.w28 = state.w128 ^ state.w28;
        state.w128 = state.w10 & ~state.w118;
        state.w128 &= ~state.w2;
        state.w118 &= ~state.w105;
        state.w167 = state.w118 ^ state.w167;
        state.w87 = state.w2 | state.w167;
        state.w43 = state.w167 ^ state.w43;
        state.w43 = state.w26 & state.w43;
        // w167 becomes w105 AND w34 only after its previous value (w10 AND NOT w105, merged with
        // w118) has been consumed by w87 and w43.
        state.w167 = state.w105 & state.w34;
        state.w158 = state.w167 ^ state.w158;
        state.w158 &= ~state.w2;
        state.w158 = state.w118 ^ state.w158;
        state.w113 = state.w167 ^ state.w113;
        state.w118 = state.w2 | state.w113;
        // After the XOR with w167, w70 is read three times (for w72, w155 and w158) before being
        // masked in place by NOT w2. w72 and w158 both compute w70 AND NOT w2, and all three reads
        // see the unmasked w70.
        state.w70 = state.w167 ^ state.w70;
        state.w72 = state.w70 & ~state.w2;
        state.w155 = state.w2 | state.w70;
        state.w155 = state.w26 & ~state.w155;
        state.w155 = state.w158 ^ state.w155;
        state.w155 = state.w135 & ~state.w155;
        state.w158 = state.w70 & ~state.w2;
        state.w158 = state.w167 ^ state.w158;
        state.w70 &= ~state.w2;
        state.w70 = state.w113 ^ state.w70;
        state.w70 = state.w26 & state.w70;
        state.w70 = state.w123 ^ state.w70;
        state.w70 = state.w135 & ~state.w70;
        state.w123 = state.w10 & state.w167;
        state.w123 = state.w167 ^ state.w123;
        state.w146 = state.w167 ^ state.w146;
        state.w87 = state.w146 ^ state.w87;
        state.w139 = state.w87 ^ state.w139;
        state.w70 = state.w139 ^ state.w70;
        // w39 takes its new value here. Earlier reads of w39 used its incoming contents; the
        // pairwise w7/w39 terms further down use this one.
        state.w39 = state.w70 ^ state.w39;
        // w105 AND w34 becomes (w105 AND w34) XOR w10 for w72, w28 and w66. The w123 product just
        // above was computed before this XOR.
        state.w167 ^= state.w10;
        state.w72 = state.w167 ^ state.w72;
        state.w72 = state.w26 & ~state.w72;
        state.w72 = state.w28 ^ state.w72;
        state.w28 = state.w167 & ~state.w2;
        state.w28 = state.w123 ^ state.w28;
        state.w28 = state.w26 & state.w28;
        state.w28 = state.w158 ^ state.w28;
        state.w28 = state.w135 & ~state.w28;
        state.w28 = state.w72 ^ state.w28;
        // w134 is replaced here. Earlier reads, in the w104 chain, the w11 step and the w3
        // section, saw its incoming value; the w161 and w117 terms later see this one.
        state.w134 = state.w28 ^ state.w134;
        state.w66 = state.w167 ^ state.w66;
        state.w71 = state.w66 ^ state.w71;
        state.w155 = state.w71 ^ state.w155;
        state.w45 = state.w155 ^ state.w45;
        // w155 = w105 AND NOT w34 is used twice through w10 AND w155. The first use builds w71.
        // After w71 is set, w155 is replaced by w109 XOR (w10 AND w155).
        state.w155 = state.w105 & ~state.w34;
        state.w71 = state.w10 & state.w155;
        state.w71 = state.w34 ^ state.w71;
        state.w128 = state.w71 ^ state.w128;
        state.w43 = state.w128 ^ state.w43;
        state.w43 = state.w135 & state.w43;
        state.w155 = state.w10 & state.w155;
        state.w155 = state.w109 ^ state.w155;
        state.w118 = state.w155 ^ state.w118;
        state.w52 = state.w118 ^ state.w52;
        state.w43 = state.w52 ^ state.w43;
        state.w33 = state.w43 ^ state.w33;
        // w49 is rebuilt as old w49 XOR w145 XOR w96 and then flows through w169 and w65 into w14.
        // w49, w169 and w65 are all overwritten as scratch before being read again, so w14 carries
        // this value forward.
        state.w49 = state.w145 ^ state.w49;
        state.w49 ^= state.w96;
        state.w169 = state.w49 ^ state.w169;
        state.w65 = state.w169 ^ state.w65;
        state.w14 = state.w65 ^ state.w14;
        // w107 is masked by the new w14 and XORed with w56. It is then held until the w38 block,
        // where it is merged into w112 and overwritten.
        state.w107 &= ~state.w14;
        state.w107 = state.w56 ^ state.w107;
        // Only the w65 and w110 branches reach w42 here. The w160, w59 and w147 branches, and w79,
        // built alongside are held until they are merged into w24, w38 and w85 further down.
        state.w65 = state.w3 | state.w79;
        state.w65 = state.w130 ^ state.w65;
        state.w65 = state.w154 & ~state.w65;
        state.w65 = state.w17 ^ state.w65;
        state.w65 &= ~state.w129;
        state.w79 = state.w3 & ~state.w79;
        state.w160 &= ~state.w3;
        state.w160 = state.w154 & ~state.w160;
        state.w160 = state.w59 ^ state.w160;
        state.w59 = state.w3 & ~state.w156;
        state.w59 = state.w142 ^ state.w59;
        state.w59 = state.w154 & ~state.w59;
        state.w165 &= ~state.w3;
        state.w147 = state.w165 ^ state.w147;
        state.w147 = state.w129 | state.w147;
        state.w110 = state.w3 | state.w110;
        state.w110 = state.w91 ^ state.w110;
        state.w138 = state.w110 ^ state.w138;
        state.w65 = state.w138 ^ state.w65;
        state.w42 = state.w65 ^ state.w42;
        state.w126 &= ~state.w42;
        state.w126 = state.w137 ^ state.w126;
        state.w126 = state.w124 | state.w126;
        state.w153 &= ~state.w42;
        state.w153 = state.w141 ^ state.w153;
        state.w48 = state.w42 | state.w48;
        state.w48 = state.w73 ^ state.w48;
        state.w126 = state.w48 ^ state.w126;
        // w7 is replaced here. Every earlier read of w7 in permute, mostly in the w23 block, used
        // its incoming value.
        state.w7 = state.w126 ^ state.w7;
        // Six pairwise combinations of the new w7 and w39 are produced. w48 and w73 both equal w7
        // AND NOT w39, and w137 and w65 both equal w39 AND NOT w7. Example: w7 = 1100 and w39 =
        // 1010 give w126 = 1110, w48 = w73 = 0100, w141 = 1000, w137 = w65 = 0010 and w138 = 0110.
        state.w126 = state.w7 | state.w39;
        state.w48 = state.w126 & ~state.w39;
        state.w73 = state.w7 & ~state.w39;
        state.w141 = state.w7 & state.w39;
        state.w137 = state.w39 & ~state.w141;
        state.w65 = state.w39 & ~state.w7;
        state.w138 = state.w7 ^ state.w39;
        // (w42 OR w76) XOR w76 reduces to w42 AND NOT w76. The w124 OR and the w153 XOR then
        // finish the value that is merged into w21.
        state.w110 = state.w42 | state.w76;
        state.w110 = state.w76 ^ state.w110;
        state.w110 = state.w124 | state.w110;
        state.w110 = state.w153 ^ state.w110;
        state.w21 = state.w110 ^ state.w21;
        state.w116 &= ~state.w42;
        state.w116 = state.w58 ^ state.w116;
        state.w116 = state.w124 | state.w116;
        state.w77 = state.w42 | state.w77;
        state.w77 = state.w112 ^ state.w77;
        state.w161 = state.w42 | state.w161;
        state.w161 = state.w163 ^ state.w161;
        state.w161 &= ~state.w124;
        state.w161 = state.w77 ^ state.w161;
        // w57 still holds its incoming value here; it is reused as scratch only in the final w0
        // terms. w161 is then paired with w11 and w134.
        state.w161 ^= state.w57;
        state.w77 = state.w161 & state.w11;
        state.w163 = state.w11 ^ state.w161;
        state.w163 = state.w134 & ~state.w163;
        state.w69 &= ~state.w42;
        state.w69 = state.w104 ^ state.w69;
        state.w116 = state.w69 ^ state.w116;
        state.w47 = state.w116 ^ state.w47;
        // With the new w47, w116 and the first w69 step both compute w47 AND NOT w39. The second
        // step turns w69 into w47 OR w39.
        state.w116 = state.w47 & ~state.w39;
        state.w69 = state.w47 & ~state.w39;
        state.w69 = state.w39 ^ state.w69;
        state.w104 = state.w47 & state.w39;
        // w159 and w35 are built from w3, w156 and the w154-gated branch, then folded with w147
        // into w38. w156 and w35 are overwritten right after as scratch for the w38 block.
        state.w159 = state.w3 | state.w159;
        state.w159 = state.w156 ^ state.w159;
        state.w35 = state.w159 ^ state.w35;
        state.w147 = state.w35 ^ state.w147;
        state.w38 = state.w147 ^ state.w38;
        // The w38 block forms products of the new w38 with w30, w46, w54, w56, w132, w14 and w22.
        // Words such as w17, w43, w153 and w49 are reassigned many times in a row, each value read
        // once or twice before the next overwrite. The statement order inside the block therefore
        // decides which value each read sees.
        state.w147 = state.w30 & ~state.w38;
        state.w147 = state.w54 | state.w147;
        state.w35 = state.w30 & state.w38;
        state.w131 = state.w38 ^ state.w131;
        state.w131 = state.w54 & state.w131;
        state.w159 = state.w38 ^ state.w132;
        state.w159 ^= state.w14;
        state.w156 = state.w56 ^ state.w38;
        state.w112 = state.w132 & ~state.w156;
        state.w156 ^= state.w132;
        state.w58 = state.w132 & ~state.w38;
        state.w58 = state.w38 ^ state.w58;
        state.w110 = state.w14 & state.w38;
        // w153 = w46 OR w38. w76 and w165 both take w30 AND NOT w153, and each copy is later
        // combined with a different term: w76 into w66, and w165 with w43.
        state.w153 = state.w46 | state.w38;
        state.w76 = state.w30 & ~state.w153;
        state.w165 = state.w30 & ~state.w153;
        state.w142 = state.w132 & ~state.w38;
        state.w17 = state.w56 & ~state.w38;
        state.w130 = state.w132 & state.w17;
        state.w130 = state.w14 | state.w130;
        state.w169 = state.w132 & ~state.w17;
        state.w49 = state.w132 & state.w17;
        // (w132 AND w17) XOR w17 is w17 AND NOT w132, where w17 here equals w56 AND NOT w38. The
        // result is then masked by w14 and ORed with w30.
        state.w49 = state.w17 ^ state.w49;
        state.w49 = state.w14 & state.w49;
        state.w49 = state.w30 | state.w49;
        state.w17 = state.w38 | state.w17;
        state.w145 = state.w17 ^ state.w132;
        state.w145 = state.w14 & state.w145;
        state.w112 = state.w17 ^ state.w112;
        state.w17 = state.w30 & state.w38;
        state.w17 = state.w153 ^ state.w17;
        state.w43 = state.w46 & state.w38;
        state.w43 = state.w30 & state.w43;
        state.w43 = state.w38 ^ state.w43;
        // w52 = w46 XOR w38, and w118 = (w30 AND w52) XOR w38. w155 and w118 then split that value
        // by w54 (AND NOT, then OR), with w155 taken first.
        state.w52 = state.w46 ^ state.w38;
        state.w118 = state.w30 & state.w52;
        state.w118 = state.w38 ^ state.w118;
        state.w155 = state.w54 & ~state.w118;
        state.w118 = state.w54 | state.w118;
        state.w109 = state.w30 & ~state.w52;
        state.w128 = state.w109 & ~state.w54;
        state.w109 &= ~state.w54;
        state.w109 = state.w43 ^ state.w109;
        // w43 is redefined as w46 AND NOT w38 and read directly for w71, w67, w165 and w17. It is
        // then overwritten by the same product, w30 AND NOT w43, that was just stored in w17.
        state.w43 = state.w46 & ~state.w38;
        state.w71 = state.w38 | state.w43;
        state.w66 = state.w30 & state.w71;
        state.w101 = state.w71 ^ state.w101;
        state.w71 = state.w30 & ~state.w43;
        state.w71 = state.w52 ^ state.w71;
        state.w67 = state.w43 ^ state.w67;
        state.w52 = state.w67 & ~state.w54;
        state.w52 = state.w71 ^ state.w52;
        // w52 has already read w67 AND NOT w54, so the two uses see w67 before and after this XOR
        // with w54.
        state.w67 ^= state.w54;
        state.w165 = state.w43 ^ state.w165;
        state.w71 = state.w165 & ~state.w54;
        state.w71 = state.w17 ^ state.w71;
        state.w165 &= ~state.w54;
        state.w17 = state.w30 & ~state.w43;
        state.w43 = state.w30 & ~state.w43;
        state.w43 = state.w153 ^ state.w43;
        state.w43 = state.w54 | state.w43;
        state.w43 = state.w101 ^ state.w43;
        // w153 becomes w38 AND NOT w46, and w167 = w38 AND NOT w153 reduces to w38 AND w46. That
        // product is XORed into w162, w118 and w35, and through w162 into w152 and w147.
        state.w153 = state.w38 & ~state.w46;
        state.w167 = state.w38 & ~state.w153;
        state.w162 = state.w167 ^ state.w162;
        state.w152 = state.w162 ^ state.w152;
        state.w147 = state.w162 ^ state.w147;
        state.w118 = state.w167 ^ state.w118;
        state.w35 = state.w167 ^ state.w35;
        state.w155 = state.w35 ^ state.w155;
        state.w35 = state.w54 | state.w35;
        state.w66 = state.w153 ^ state.w66;
        state.w128 = state.w66 ^ state.w128;
        state.w66 = state.w30 & state.w153;
        state.w66 &= ~state.w54;
        state.w66 = state.w76 ^ state.w66;
        state.w17 = state.w153 ^ state.w17;
        state.w165 = state.w17 ^ state.w165;
        state.w131 = state.w17 ^ state.w131;
        // (w30 AND NOT w38) XOR w38 is w30 OR w38. w17 therefore ends as w101 XOR (w54 AND NOT
        // (w30 OR w38)).
        state.w17 = state.w30 & ~state.w38;
        state.w17 = state.w38 ^ state.w17;
        state.w17 = state.w54 & ~state.w17;
        state.w17 = state.w101 ^ state.w17;
        // w101 is reused twice: first as w56 AND w38 for w153, w99 and w169, then as w38 OR w56
        // for w142 and w112.
        state.w101 = state.w56 & state.w38;
        state.w153 = state.w132 & state.w101;
        state.w99 = state.w101 ^ state.w99;
        state.w99 &= ~state.w14;
        state.w99 = state.w112 ^ state.w99;
        state.w99 &= ~state.w30;
        state.w169 = state.w101 ^ state.w169;
        state.w169 &= ~state.w30;
        state.w101 = state.w38 | state.w56;
        state.w142 = state.w101 ^ state.w142;
        state.w142 |= state.w14;
        state.w142 = state.w58 ^ state.w142;
        state.w112 = state.w101 | state.w30;
        state.w112 = state.w153 ^ state.w112;
        state.w112 &= ~state.w22;
        // w153 = w38 AND NOT w56 is combined with w132 in several ways: AND NOT into w76 and w145,
        // and AND into w112 and into w153 itself. These feed w29, w112 and w110 in turn.
        state.w153 = state.w38 & ~state.w56;
        state.w76 = state.w132 & ~state.w153;
        state.w76 = state.w101 ^ state.w76;
        state.w169 = state.w76 ^ state.w169;
        state.w169 |= state.w22;
        state.w145 = state.w76 ^ state.w145;
        state.w49 = state.w145 ^ state.w49;
        state.w145 = state.w132 & ~state.w153;
        state.w76 = state.w14 & ~state.w145;
        state.w76 = state.w58 ^ state.w76;
        state.w76 &= ~state.w30;
        state.w145 &= ~state.w14;
        state.w145 = state.w156 ^ state.w145;
        state.w76 = state.w145 ^ state.w76;
        state.w112 = state.w76 ^ state.w112;
        // w29 absorbs the accumulated w112 term. w112 is then restarted from w132 AND w153 for a
        // separate value. That value ends XORed with the incoming w96 and serves as the mask in
        // the w117 section.
        state.w29 = state.w112 ^ state.w29;
        state.w112 = state.w132 & state.w153;
        state.w112 = state.w30 | state.w112;
        state.w112 = state.w107 ^ state.w112;
        state.w112 = state.w22 | state.w112;
        state.w153 = state.w132 & state.w153;
        state.w153 = state.w56 ^ state.w153;
        state.w107 = state.w14 & ~state.w153;
        state.w107 = state.w56 ^ state.w107;
        state.w107 = state.w30 | state.w107;
        state.w107 = state.w159 ^ state.w107;
        state.w112 = state.w107 ^ state.w112;
        state.w112 ^= state.w96;
        state.w110 = state.w153 ^ state.w110;
        state.w110 &= ~state.w30;
        state.w110 = state.w142 ^ state.w110;
        state.w110 = state.w22 | state.w110;
        state.w110 = state.w49 ^ state.w110;
        // w55 takes the w110 chain. w110 is then reused to hold w63 OR (w47 AND NOT w55), reading
        // the w63 set in the w36 section.
        state.w55 = state.w110 ^ state.w55;
        state.w110 = state.w47 & ~state.w55;
        state.w110 = state.w63 | state.w110;
        state.w49 = state.w132 & ~state.w38;
        state.w49 = state.w56 ^ state.w49;
        state.w130 = state.w49 ^ state.w130;
        state.w99 = state.w130 ^ state.w99;
        state.w169 = state.w99 ^ state.w169;
        // w51 absorbs the w169 chain and is immediately ORed with w33 from the w105 section. The
        // resulting w169 is finished as w162 XOR that OR in the w5 block.
        state.w51 = state.w169 ^ state.w51;
        state.w169 = state.w33 | state.w51;
        // w91 = w3 AND NOT w91 is merged with the held w59 and w160 branches into w24.
        state.w91 = state.w3 & ~state.w91;
        state.w59 = state.w91 ^ state.w59;
        state.w59 = state.w129 | state.w59;
        state.w59 = state.w160 ^ state.w59;
        state.w24 = state.w59 ^ state.w24;
        // The updated w24 gates the w32-derived terms left from earlier: w103, w125, w80, w13,
        // w106, w111, w92, w93 and w151. These merge into w89, w15, w19 and w37.
        state.w103 = state.w24 & ~state.w103;
        state.w103 = state.w1 ^ state.w103;
        state.w125 = state.w24 & state.w125;
        state.w125 = state.w64 ^ state.w125;
        state.w80 = state.w24 & ~state.w80;
        state.w80 = state.w27 ^ state.w80;
        state.w80 = state.w2 | state.w80;
        state.w80 = state.w125 ^ state.w80;
        state.w89 = state.w80 ^ state.w89;
        state.w13 = state.w24 & state.w13;
        state.w13 = state.w143 ^ state.w13;
        state.w13 &= ~state.w2;
        state.w106 = state.w24 & state.w106;
        state.w106 = state.w111 ^ state.w106;
        state.w106 = state.w2 | state.w106;
        state.w111 = state.w24 & ~state.w78;
        state.w111 = state.w78 ^ state.w111;
        state.w111 &= ~state.w2;
        state.w111 = state.w103 ^ state.w111;
        state.w15 = state.w111 ^ state.w15;
        state.w111 = state.w15 & ~state.w39;
        // w103 is reused to hold w138 XOR w15, where w138 is w7 XOR w39. Its earlier w24-gated
        // value was consumed by w111 just before.
        state.w103 = state.w138 ^ state.w15;
        state.w92 = state.w24 & state.w92;
        state.w93 = state.w24 & ~state.w93;
        state.w93 = state.w90 ^ state.w93;
        state.w106 = state.w93 ^ state.w106;
        state.w19 = state.w106 ^ state.w19;
        state.w151 = state.w24 & ~state.w151;
        state.w151 = state.w150 ^ state.w151;
        state.w13 = state.w151 ^ state.w13;
        state.w37 = state.w13 ^ state.w37;
        // The new w37 is combined with w29, w21 and w53. w13 is reused as w29 XOR w37, and w90,
        // w151 and w125 all equal w21 OR w37. w143 reduces to w37 AND w29, and w1 to w37 OR w29.
        // Example: w29 = 1100 and w37 = 1010 give w106 = 1000, w78 = 0010, w64 = 0100 and w1 =
        // 1110.
        state.w13 = state.w29 ^ state.w37;
        state.w151 = state.w21 | state.w37;
        state.w150 = state.w37 & ~state.w21;
        state.w106 = state.w29 & state.w37;
        state.w93 = state.w53 & state.w106;
        state.w90 = state.w21 | state.w37;
        state.w78 = state.w37 & ~state.w29;
        state.w143 = state.w37 & ~state.w78;
        state.w80 = state.w53 & state.w37;
        state.w125 = state.w21 | state.w37;
        state.w27 = state.w29 | state.w37;
        state.w64 = state.w29 & ~state.w37;
        state.w1 = state.w37 | state.w64;
        // w85 becomes w3 AND NOT w85 and is gated by w154. It is mixed with w79 (w3 AND NOT the
        // old w79), gated by w129 and mixed with w82 before entering w44.
        state.w85 = state.w3 & ~state.w85;
        state.w85 &= state.w154;
        state.w85 = state.w79 ^ state.w85;
        state.w85 = state.w129 | state.w85;
        state.w85 = state.w82 ^ state.w85;
        state.w44 = state.w85 ^ state.w44;
        // w117 is built from the new w44, the w94 term from the w36 section, and w3. Together with
        // w11, w161 and w134 it drives the next block, whose outputs are masked by w112.
        state.w117 = state.w44 & ~state.w117;
        state.w117 = state.w94 ^ state.w117;
        state.w117 ^= state.w3;
        state.w94 = state.w117 | state.w11;
        state.w85 = state.w161 & ~state.w94;
        state.w82 = state.w94 & ~state.w134;
        state.w79 = state.w94 ^ state.w161;
        state.w79 &= state.w134;
        state.w59 = state.w161 & state.w94;
        state.w59 = state.w134 & ~state.w59;
        state.w59 = state.w161 ^ state.w59;
        // (w117 OR w11) AND NOT w11 reduces to w117 AND NOT w11. This w160 is read for w91, w99
        // and w85 before being reused as w161 AND NOT w94.
        state.w160 = state.w94 & ~state.w11;
        state.w91 = state.w161 & ~state.w160;
        state.w91 = state.w117 ^ state.w91;
        state.w91 &= state.w134;
        state.w99 = state.w161 & ~state.w160;
        state.w85 = state.w160 ^ state.w85;
        state.w85 = state.w134 & ~state.w85;
        state.w160 = state.w161 & ~state.w94;
        state.w130 = state.w161 & state.w117;
        state.w130 = state.w94 ^ state.w130;
        state.w94 = state.w11 & ~state.w117;
        state.w49 = state.w161 & ~state.w117;
        state.w49 = state.w11 ^ state.w49;
        state.w49 = state.w134 & ~state.w49;
        state.w142 = state.w117 & state.w134;
        // w153 = w117 AND w11, and w159 = w11 AND NOT w153 reduces to w11 AND NOT w117. Example:
        // w117 = 1100 and w11 = 1010 give w153 = 1000 and w159 = 0010.
        state.w153 = state.w117 & state.w11;
        state.w107 = state.w161 & state.w153;
        state.w107 = state.w134 & ~state.w107;
        state.w159 = state.w11 & ~state.w153;
        state.w76 = state.w134 & ~state.w159;
        state.w76 = state.w130 ^ state.w76;
        state.w76 = state.w112 & ~state.w76;
        state.w160 = state.w159 ^ state.w160;
        state.w160 = state.w134 | state.w160;
        state.w160 = state.w161 ^ state.w160;
        state.w76 = state.w160 ^ state.w76;
        // w160 is restarted as w153 XOR w161 after its last read in w76. w82 (w94 AND NOT w134
        // from above) absorbs it, and w163 later absorbs w82. Swapping these reuses would change
        // which value each read sees.
        state.w160 = state.w153 ^ state.w161;
        state.w159 = state.w160 & state.w134;
        state.w159 = state.w11 ^ state.w159;
        state.w159 = state.w112 & state.w159;
        state.w82 = state.w160 ^ state.w82;
        state.w99 = state.w153 ^ state.w99;
        state.w163 = state.w99 ^ state.w163;
        state.w99 = state.w161 & ~state.w117;
        state.w79 = state.w99 ^ state.w79;
        state.w79 = state.w112 & ~state.w79;
        state.w79 = state.w59 ^ state.w79;
        state.w59 = state.w161 & state.w117;
        state.w59 &= state.w134;
        state.w159 = state.w59 ^ state.w159;
        state.w59 = state.w112 & ~state.w59;
        state.w99 = state.w117 & ~state.w11;
        state.w49 = state.w99 ^ state.w49;
        state.w49 = state.w112 & state.w49;
        state.w49 = state.w163 ^ state.w49;
        state.w99 = state.w161 & state.w99;
        state.w99 = state.w153 ^ state.w99;
        state.w163 = state.w134 | state.w99;
        state.w163 = state.w112 & ~state.w163;
        state.w163 = state.w82 ^ state.w163;
        state.w142 = state.w99 ^ state.w142;
        state.w142 = state.w112 & ~state.w142;
        // w99 = w117 XOR w11 is read for w77, w107 and the final w99 update. w59, w91 and w142 are
        // finished here, and w91 is also XORed with w112 directly.
        state.w99 = state.w117 ^ state.w11;
        state.w77 = state.w99 ^ state.w77;
        state.w107 = state.w77 ^ state.w107;
        state.w59 = state.w107 ^ state.w59;
        state.w107 = state.w161 & state.w99;
        state.w107 = state.w153 ^ state.w107;
        state.w91 = state.w107 ^ state.w91;
        state.w91 ^= state.w112;
        state.w99 = state.w161 & ~state.w99;
        state.w99 = state.w94 ^ state.w99;
        state.w85 = state.w99 ^ state.w85;
        state.w142 = state.w85 ^ state.w142;
        // w100 is masked by w44 and XORed with w114 before going into w5. Both w100 and w114 are
        // then reused as scratch for products of w5 and w33.
        state.w100 &= state.w44;
        state.w100 = state.w114 ^ state.w100;
        state.w5 = state.w100 ^ state.w5;
        state.w100 = state.w5 & ~state.w33;
        state.w114 = state.w33 | state.w5;
        // From the new w5, w51 and w33: w99 and w94 both start as w33 OR (w5 XOR w51). Because (a
        // OR b) XOR b is a AND NOT b, w94 ends as w33 AND NOT (w5 XOR w51). Example: w5 = 1100,
        // w51 = 1010 and w33 = 1001 give w85 = 0110, w99 = 1111 and w94 = 1001.
        state.w85 = state.w5 ^ state.w51;
        state.w99 = state.w33 | state.w85;
        state.w94 = state.w33 | state.w85;
        state.w94 = state.w85 ^ state.w94;
        state.w107 = state.w85 ^ state.w33;
        state.w100 = state.w85 ^ state.w100;
        state.w85 = state.w51 & ~state.w5;
        state.w153 = state.w85 & ~state.w33;
        state.w153 = state.w85 ^ state.w153;
        state.w77 = state.w5 & ~state.w51;
        state.w82 = state.w77 & ~state.w33;
        // w130 = w51 AND NOT (w5 AND w51) equals w51 AND NOT w5, the same value w85 holds after
        // its reassignment just above. w145, w156 and w58 then combine it with w33.
        state.w160 = state.w5 & state.w51;
        state.w130 = state.w51 & ~state.w160;
        state.w145 = state.w33 | state.w130;
        state.w145 = state.w160 ^ state.w145;
        state.w156 = state.w33 | state.w130;
        state.w156 = state.w130 ^ state.w156;
        state.w58 = state.w33 | state.w130;
        state.w58 = state.w5 ^ state.w58;
        state.w101 = state.w160 ^ state.w33;
        state.w167 = state.w160 & ~state.w33;
        // w162 = w51 OR w5 is read for w28, w130, w72, w169, w158, w99 and w77 before being
        // overwritten. w158 = w162 AND NOT w51 reduces to w5 AND NOT w51, the same as w77 held
        // before.
        state.w162 = state.w51 | state.w5;
        state.w28 = state.w162 & ~state.w33;
        state.w28 = state.w130 ^ state.w28;
        state.w130 = state.w33 | state.w162;
        state.w130 = state.w162 ^ state.w130;
        state.w72 = state.w162 & ~state.w33;
        state.w72 = state.w160 ^ state.w72;
        state.w169 = state.w162 ^ state.w169;
        state.w158 = state.w162 & ~state.w51;
        state.w123 = state.w33 | state.w158;
        state.w123 = state.w51 ^ state.w123;
        state.w158 = state.w33 | state.w158;
        state.w158 = state.w77 ^ state.w158;
        state.w99 = state.w162 ^ state.w99;
        state.w77 = state.w5 & ~state.w33;
        state.w77 = state.w162 ^ state.w77;
        state.w162 = state.w5 & ~state.w33;
        state.w162 = state.w85 ^ state.w162;
        // w157, built in the w36 section, is masked by w44 and merged into w23. This is the second
        // update of w23; all earlier w23 reads saw the first one.
        state.w157 = state.w44 & state.w157;
        state.w157 = state.w148 ^ state.w157;
        state.w23 = state.w157 ^ state.w23;
        // w81 is masked by NOT w44 and merged into w115. The products that follow split the new
        // w115 against w134. w85 = (w134 AND NOT w115) OR w115 equals w134 OR w115, the same as
        // w70. w139 reads the w89 updated in the w24 block.
        state.w81 = state.w44 & ~state.w81;
        state.w81 = state.w88 ^ state.w81;
        state.w115 = state.w81 ^ state.w115;
        state.w81 = state.w115 & ~state.w134;
        state.w88 = state.w115 & ~state.w81;
        state.w157 = state.w115 & state.w134;
        state.w148 = state.w134 & ~state.w115;
        state.w85 = state.w148 | state.w115;
        state.w70 = state.w134 | state.w115;
        state.w139 = state.w89 & state.w115;
        // w96 is replaced only here, so every earlier read of w96 used its incoming value. The new
        // value, w3 AND NOT the old w96, passes through w133, w41, w98, w57 and w68 into w0.
        state.w96 = state.w3 & ~state.w96;
        state.w96 = state.w133 ^ state.w96;
        state.w96 = state.w41 & ~state.w96;
        state.w96 = state.w98 ^ state.w96;
        state.w96 = state.w57 & state.w96;
        state.w96 = state.w68 ^ state.w96;
        state.w0 = state.w96 ^ state.w0;
        // The new w0 is ORed into w71, w66 and w43, and its inverse masks w128 and w118. w128 is
        // then gated by w62 and combined with w43 into w121.
        state.w71 = state.w0 | state.w71;
        state.w71 = state.w67 ^ state.w71;
        state.w66 = state.w0 | state.w66;
        state.w66 = state.w147 ^ state.w66;
        state.w128 &= ~state.w0;
        state.w128 = state.w152 ^ state.w128;
        state.w128 &= state.w62;
        state.w43 = state.w0 | state.w43;
        state.w43 = state.w165 ^ state.w43;
        state.w128 = state.w43 ^ state.w128;
        state.w121 = state.w128 ^ state.w121;
        // The final block rebuilds words from w0 and w32 using the masks w16, w8 and w24. w128 =
        // w0 AND NOT w32, so w32 OR w128 is w0 OR w32. w43 therefore becomes (w16 AND (w0 OR w32))
        // XOR w0.
        state.w128 = state.w0 & ~state.w32;
        state.w43 = state.w32 | state.w128;
        state.w43 = state.w16 & state.w43;
        state.w43 = state.w0 ^ state.w43;
        state.w102 = state.w43 ^ state.w102;
        state.w102 = state.w24 & state.w102;
        state.w165 = state.w16 & state.w128;
        state.w152 = state.w8 & ~state.w128;
        // (w16 AND w128) XOR w128 is w128 AND NOT w16. Example: w0 = 1100, w32 = 1010 and w16 =
        // 0110 give w128 = 0100, w16 AND w128 = 0100, and w147 = 0000.
        state.w147 = state.w16 & state.w128;
        state.w147 = state.w128 ^ state.w147;
        state.w118 &= ~state.w0;
        state.w118 = state.w164 ^ state.w118;
        state.w118 = state.w62 & ~state.w118;
        // w164 = w0 OR w32 is used by w128, by w144 and, after the XOR with w16, by the w8 mask.
        // w128 is replaced with w16 AND NOT (w0 OR w32) only after its previous value was consumed
        // by w165, w152 and w147.
        state.w164 = state.w0 | state.w32;
        state.w128 = state.w16 & ~state.w164;
        state.w166 = state.w128 ^ state.w166;
        state.w92 = state.w166 ^ state.w92;
        state.w92 = state.w62 & ~state.w92;
        state.w144 = state.w164 ^ state.w144;
        state.w144 = state.w8 & ~state.w144;
        state.w164 ^= state.w16;
        state.w164 = state.w8 & ~state.w164;
        // w166 = w32 AND NOT w0, and w67 = w32 AND NOT w166 reduces to w32 AND w0. w96 takes w16
        // AND w166 before the in-place XOR with w16, so it uses the unmodified value.
        state.w166 = state.w32 & ~state.w0;
        state.w67 = state.w32 & ~state.w166;
        state.w86 = state.w67 ^ state.w86;
        state.w96 = state.w16 & state.w166;
        state.w166 ^= state.w16;
        state.w68 = state.w166 & ~state.w8;
        state.w68 = state.w24 & ~state.w68;
        state.w152 = state.w166 ^ state.w152;
        state.w166 &= ~state.w8;
        state.w166 = state.w128 ^ state.w166;
        state.w166 = state.w24 & state.w166;
        // (w16 AND w0) XOR w0 is w0 AND NOT w16. w98 = w0 XOR w32 and w133 = ((w98 XOR w16) AND
        // w8) XOR w43 end the pass, where w43 is still the value set at the start of this block.
        state.w57 = state.w16 & state.w0;
        state.w57 = state.w0 ^ state.w57;
        state.w98 = state.w0 ^ state.w32;
        state.w133 = state.w98 ^ state.w16;
        state.w133 &= state.w8;
        state.w133 = state.w43 ^ state.w133;
    }
}
