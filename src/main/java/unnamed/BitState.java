/*
 * Holds a large fixed set of mutable 64-bit words and nothing else: no constructor, methods,
 * arrays or copying. The class and its fields are package-private, so only code in the unnamed
 * package can reach them. Every new instance starts with all words zero. Code that shares one
 * instance sees every write the others make. Nothing resets the words, so a reused instance
 * carries its previous values forward unless each one is overwritten.
 */
package unnamed;

/**
 * The shared words that BitsliceRound, StateRound and StateMixer read and rewrite in place.
 */
final class BitState {
    /**
     * Each word is a separate field, so code must name it directly. There is no index, loop or
     * bounds check over them.
     */
    long f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12;
    long f13, f14, f15, f16, f17, f18, f19, f20, f21, f22, f23, f24;
    long f25, f26, f27, f28, f29, f30, f31, f32, f33, f34, f35, f36;
    long f37, f38, f39, f40, f41, f42, f43, f44, f45, f46, f47, f48;
    long f49, f50, f51, f52, f53, f54, f55, f56, f57, f58, f59, f60;
    long f61, f62, f63, f64, f65, f66, f67, f68, f69, f70, f71, f72;
    long f73, f74, f75, f76, f77, f78, f79, f80, f81, f82, f83, f84;
    long f85, f86, f87, f88, f89, f90, f91, f92, f93, f94, f95, f96;
    long f97, f98, f99, f100, f101, f102, f103, f104, f105, f106, f107, f108;
    long f109, f110, f111, f112, f113, f114, f115, f116, f117, f118, f119, f120;
    long f121, f122, f123, f124, f125, f126, f127, f128, f129, f130, f131, f132;
    long f133, f134, f135, f136, f137, f138, f139, f140, f141, f142, f143, f144;
    long f145, f146, f147, f148, f149, f150, f151, f152, f153, f154, w0, w1;
    long w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13;
    long w14, w15, w16, w17, w18, w19, w20, w21, w22, w23, w24, w25;
    long w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37;
    long w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49;
    long w50, w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61;
    long w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73;
    long w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w85, w86;
    long w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98;
    long w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110;
    long w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122;
    long w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134;
    long w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146;
    long w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158;
    long w159, w160, w161, w162, w163, w164, w165, w166, w167, w168, w169, w170;
    long w171, A, B, C, D, E, F, G, H, I, J, K;
    long L, N, O, P, R, T, U, V, W, X, Y, a;
    long b, c, d, e, f, g, h, i, j, k, l, m;
    long n, o, p, q, r, s, t, u, v, w, x, y;
    long z, aA, aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK;
    long aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW;
    long aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai;
    long aj, ak, al, am, an, ao, ap, aq, ar, as, at, au;
    long av, aw, ax, ay, az, bA, bB, bC, bD, bE, bF, bG;
    long bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS;
    long bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be;
    long bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq;
    long br, bs, bt, bu, bv, bw, bx, by, bz, ca, cb, cc;
    long cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co;
    long cp, cq, cr, cs, ct, cu, cv, cw;
}
