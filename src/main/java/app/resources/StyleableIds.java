/*
 * Holds fixed integer data of two kinds: int constants whose values are positions, and int arrays
 * whose entries sit at those positions. There are no methods and no per-object state, and every
 * member is a public static final field read through the class name. The class is abstract and
 * declares no constructor, so it cannot be created with new, but its static members stay
 * reachable. A caller gets a value by subscripting one of the arrays with one of the INDEX_
 * constants. Nothing in the class records which constant goes with which array, so that pairing
 * lives entirely in the calling code.
 */
package app.resources;

/*
 * Styleable attribute arrays and the indexes into them.
 */

public abstract class StyleableIds {
    /**
     * Each INDEX_ field is a constant variable set from a literal, so the compiler copies its
     * number straight into any class that reads it. Editing a value here changes nothing in a
     * caller until that caller is recompiled as well. Reading one of these fields also does not
     * initialize the class, so it never causes the arrays below to be built.
     */
    public static final int INDEX_A0 = 15;
    /**
     * INDEX_A1 is 37, one past INDEX_z1, so the consecutive run from INDEX_a1 = 11 to INDEX_z1 =
     * 36 carries on into the capitals. INDEX_B1 then jumps to 39, so no constant ending in 1 has
     * the value 38.
     */
    public static final int INDEX_A1 = 37;
    /**
     * Values repeat across this list: INDEX_A2, INDEX_G, INDEX_l and INDEX_w are all 0, and
     * INDEX_F0 and INDEX_a0 are both 20. A value therefore cannot be mapped back to a single
     * constant. A switch whose case labels used two of these names with the same value would not
     * compile.
     */
    public static final int INDEX_A2 = 0;
    public static final int INDEX_A3 = 19;
    public static final int INDEX_A4 = 1;
    public static final int INDEX_A5 = 9;
    /**
     * INDEX_A6 = 22 continues the run INDEX_e6 = 0 through INDEX_z6 = 21 by one step. INDEX_B6 to
     * INDEX_E6 then follow at 23 to 26.
     */
    public static final int INDEX_A6 = 22;
    /**
     * INDEX_A7 = 30 picks up one past INDEX_z7 = 29. From here INDEX_A7 to INDEX_Z7 take 30 to 55,
     * and INDEX_a8 = 56 carries on with no gap. So the trailing digit changes partway through a
     * sequence whose numbers stay consecutive.
     */
    public static final int INDEX_A7 = 30;
    public static final int INDEX_B0 = 16;
    public static final int INDEX_B1 = 39;
    public static final int INDEX_B2 = 1;
    public static final int INDEX_B3 = 20;
    public static final int INDEX_B4 = 2;
    public static final int INDEX_B6 = 23;
    public static final int INDEX_B7 = 31;
    public static final int INDEX_C0 = 17;
    public static final int INDEX_C1 = 40;
    public static final int INDEX_C2 = 2;
    public static final int INDEX_C3 = 21;
    public static final int INDEX_C6 = 24;
    public static final int INDEX_C7 = 32;
    public static final int INDEX_D0 = 18;
    public static final int INDEX_D1 = 41;
    /**
     * Constants ending in 4 restart at 0 more than once: INDEX_D4, INDEX_I4, INDEX_f4, INDEX_s4,
     * INDEX_v4 and INDEX_z4 are all 0. The digit after a letter therefore does not single out one
     * numbering, and two names with the same digit may point at the same position.
     */
    public static final int INDEX_D4 = 0;
    public static final int INDEX_D5 = 2;
    public static final int INDEX_D6 = 25;
    public static final int INDEX_D7 = 33;
    public static final int INDEX_E0 = 19;
    public static final int INDEX_E3 = 0;
    public static final int INDEX_E4 = 1;
    public static final int INDEX_E5 = 3;
    public static final int INDEX_E6 = 26;
    public static final int INDEX_E7 = 34;
    public static final int INDEX_F0 = 20;
    public static final int INDEX_F3 = 1;
    public static final int INDEX_F4 = 2;
    public static final int INDEX_F5 = 4;
    public static final int INDEX_F7 = 35;
    /**
     * The single-capital names INDEX_G to INDEX_Z count 0 to 19, one step per letter. In this
     * group a name k letters after G has the value k; for example, INDEX_M is 6 letters after G
     * and holds 6.
     */
    public static final int INDEX_G = 0;
    public static final int INDEX_G0 = 21;
    public static final int INDEX_G3 = 2;
    public static final int INDEX_G5 = 5;
    /**
     * INDEX_G6 starts a run at 0 that climbs by one to INDEX_Q6 = 10. INDEX_R6 is then 12 and
     * INDEX_S6 is 14, so this run skips 11 and 13, although INDEX_p6 = 11 and INDEX_r6 = 13 use
     * those numbers elsewhere.
     */
    public static final int INDEX_G6 = 0;
    public static final int INDEX_G7 = 36;
    public static final int INDEX_H = 1;
    /**
     * INDEX_H0 = 23 equals INDEX_d0 = 23, and INDEX_G0 = 21 equals INDEX_b0 = 21. The capital run
     * INDEX_A0 = 15 to INDEX_G0 = 21 overlaps the lowercase run INDEX_a0 = 20 to INDEX_g0 = 26, so
     * constants that share a trailing digit can also share a value.
     */
    public static final int INDEX_H0 = 23;
    public static final int INDEX_H1 = 0;
    public static final int INDEX_H3 = 3;
    public static final int INDEX_H5 = 6;
    public static final int INDEX_H6 = 1;
    public static final int INDEX_H7 = 37;
    public static final int INDEX_I = 2;
    public static final int INDEX_I1 = 1;
    public static final int INDEX_I4 = 0;
    public static final int INDEX_I6 = 2;
    public static final int INDEX_I7 = 38;
    public static final int INDEX_J = 3;
    public static final int INDEX_J3 = 1;
    public static final int INDEX_J4 = 1;
    public static final int INDEX_J6 = 3;
    public static final int INDEX_J7 = 39;
    public static final int INDEX_K = 4;
    public static final int INDEX_K1 = 0;
    public static final int INDEX_K3 = 2;
    public static final int INDEX_K4 = 2;
    public static final int INDEX_K6 = 4;
    public static final int INDEX_K7 = 40;
    public static final int INDEX_L = 5;
    public static final int INDEX_L1 = 1;
    public static final int INDEX_L3 = 3;
    public static final int INDEX_L4 = 3;
    public static final int INDEX_L5 = 0;
    public static final int INDEX_L6 = 5;
    public static final int INDEX_L7 = 41;
    public static final int INDEX_M = 6;
    /**
     * INDEX_M0 and INDEX_P0 are both 0. From INDEX_P0 the values step by one to INDEX_Z0 = 10 and
     * continue at INDEX_a1 = 11, so this sequence crosses from the 0 suffix to the 1 suffix
     * without a break.
     */
    public static final int INDEX_M0 = 0;
    public static final int INDEX_M1 = 2;
    public static final int INDEX_M3 = 4;
    public static final int INDEX_M4 = 4;
    public static final int INDEX_M5 = 1;
    public static final int INDEX_M6 = 6;
    public static final int INDEX_M7 = 42;
    public static final int INDEX_N = 7;
    public static final int INDEX_N3 = 5;
    public static final int INDEX_N5 = 2;
    public static final int INDEX_N6 = 7;
    public static final int INDEX_N7 = 43;
    public static final int INDEX_O = 8;
    public static final int INDEX_O3 = 7;
    public static final int INDEX_O5 = 3;
    public static final int INDEX_O6 = 8;
    public static final int INDEX_O7 = 44;
    public static final int INDEX_P = 9;
    public static final int INDEX_P0 = 0;
    public static final int INDEX_P3 = 8;
    public static final int INDEX_P5 = 4;
    public static final int INDEX_P6 = 9;
    public static final int INDEX_P7 = 45;
    public static final int INDEX_Q = 10;
    public static final int INDEX_Q0 = 1;
    public static final int INDEX_Q3 = 9;
    public static final int INDEX_Q5 = 5;
    public static final int INDEX_Q6 = 10;
    public static final int INDEX_Q7 = 46;
    public static final int INDEX_R = 11;
    public static final int INDEX_R0 = 2;
    public static final int INDEX_R3 = 10;
    public static final int INDEX_R5 = 6;
    public static final int INDEX_R6 = 12;
    public static final int INDEX_R7 = 47;
    public static final int INDEX_S = 12;
    public static final int INDEX_S0 = 3;
    public static final int INDEX_S5 = 7;
    public static final int INDEX_S6 = 14;
    public static final int INDEX_S7 = 48;
    public static final int INDEX_T = 13;
    public static final int INDEX_T0 = 4;
    public static final int INDEX_T3 = 0;
    public static final int INDEX_T5 = 8;
    public static final int INDEX_T7 = 49;
    public static final int INDEX_U = 14;
    public static final int INDEX_U0 = 5;
    public static final int INDEX_U2 = 0;
    public static final int INDEX_U3 = 1;
    public static final int INDEX_U5 = 9;
    /**
     * INDEX_U6 and INDEX_W6 are both 0, and INDEX_X6 to INDEX_Z6 follow at 1 to 3. These sit far
     * below INDEX_Q6 = 10 even though the letters come later.
     */
    public static final int INDEX_U6 = 0;
    public static final int INDEX_U7 = 50;
    public static final int INDEX_V = 15;
    public static final int INDEX_V0 = 6;
    public static final int INDEX_V2 = 1;
    public static final int INDEX_V3 = 2;
    public static final int INDEX_V7 = 51;
    public static final int INDEX_W = 16;
    public static final int INDEX_W0 = 7;
    public static final int INDEX_W2 = 2;
    public static final int INDEX_W3 = 3;
    public static final int INDEX_W6 = 0;
    public static final int INDEX_W7 = 52;
    public static final int INDEX_X = 17;
    public static final int INDEX_X0 = 8;
    public static final int INDEX_X2 = 3;
    public static final int INDEX_X3 = 4;
    public static final int INDEX_X6 = 1;
    public static final int INDEX_X7 = 53;
    public static final int INDEX_Y = 18;
    public static final int INDEX_Y0 = 9;
    public static final int INDEX_Y2 = 4;
    public static final int INDEX_Y3 = 5;
    public static final int INDEX_Y6 = 2;
    public static final int INDEX_Y7 = 54;
    public static final int INDEX_Z = 19;
    public static final int INDEX_Z0 = 10;
    public static final int INDEX_Z3 = 6;
    public static final int INDEX_Z6 = 3;
    public static final int INDEX_Z7 = 55;
    /**
     * INDEX_a0 starts a lowercase run at 20 that reaches INDEX_g0 = 26. It runs in parallel with
     * INDEX_F0 = 20 and INDEX_G0 = 21 rather than after them.
     */
    public static final int INDEX_a0 = 20;
    public static final int INDEX_a1 = 11;
    public static final int INDEX_a4 = 7;
    public static final int INDEX_a7 = 4;
    public static final int INDEX_a8 = 56;
    public static final int INDEX_b0 = 21;
    public static final int INDEX_b1 = 12;
    public static final int INDEX_b3 = 0;
    public static final int INDEX_b4 = 8;
    public static final int INDEX_b7 = 5;
    public static final int INDEX_b8 = 57;
    public static final int INDEX_c0 = 22;
    public static final int INDEX_c1 = 13;
    public static final int INDEX_c2 = 0;
    public static final int INDEX_c3 = 1;
    public static final int INDEX_c4 = 9;
    public static final int INDEX_c7 = 6;
    public static final int INDEX_c8 = 58;
    public static final int INDEX_d0 = 23;
    public static final int INDEX_d1 = 14;
    public static final int INDEX_d2 = 1;
    public static final int INDEX_d3 = 2;
    public static final int INDEX_d7 = 7;
    public static final int INDEX_d8 = 59;
    public static final int INDEX_e0 = 24;
    public static final int INDEX_e1 = 15;
    public static final int INDEX_e3 = 3;
    public static final int INDEX_e6 = 0;
    public static final int INDEX_e7 = 8;
    public static final int INDEX_e8 = 60;
    public static final int INDEX_f0 = 25;
    public static final int INDEX_f1 = 16;
    public static final int INDEX_f2 = 0;
    public static final int INDEX_f3 = 4;
    public static final int INDEX_f4 = 0;
    public static final int INDEX_f6 = 1;
    public static final int INDEX_f7 = 9;
    public static final int INDEX_f8 = 61;
    public static final int INDEX_g0 = 26;
    public static final int INDEX_g1 = 17;
    public static final int INDEX_g2 = 1;
    public static final int INDEX_g3 = 5;
    public static final int INDEX_g4 = 1;
    public static final int INDEX_g5 = 0;
    public static final int INDEX_g6 = 2;
    public static final int INDEX_g7 = 10;
    /**
     * INDEX_g8 jumps to 64 after INDEX_f8 = 61, and no INDEX_ constant in the class equals 62 or
     * 63. The run then climbs to INDEX_p8 = 73, the largest index value here. Value 73 is in range
     * only for an array of at least 74 entries: ATTRS_E (127), ATTRS_R1 (109), ATTRS_S1 (90),
     * ATTRS_U1 (111) and ATTRS_V6 (74) qualify, while ATTRS_O2 (67) does not.
     */
    public static final int INDEX_g8 = 64;
    public static final int INDEX_h1 = 18;
    public static final int INDEX_h2 = 2;
    public static final int INDEX_h3 = 6;
    public static final int INDEX_h4 = 2;
    public static final int INDEX_h6 = 3;
    public static final int INDEX_h7 = 11;
    public static final int INDEX_h8 = 65;
    public static final int INDEX_i1 = 19;
    public static final int INDEX_i2 = 3;
    public static final int INDEX_i4 = 3;
    public static final int INDEX_i6 = 4;
    public static final int INDEX_i7 = 12;
    public static final int INDEX_i8 = 66;
    public static final int INDEX_j1 = 20;
    public static final int INDEX_j2 = 4;
    /**
     * INDEX_E3, INDEX_T3, INDEX_b3 and INDEX_j3 are all 0, and each opens its own run. This one
     * climbs by one to INDEX_z3 = 16, while INDEX_b3 stops at INDEX_h3 = 6.
     */
    public static final int INDEX_j3 = 0;
    public static final int INDEX_j4 = 4;
    public static final int INDEX_j6 = 5;
    public static final int INDEX_j7 = 13;
    public static final int INDEX_j8 = 67;
    public static final int INDEX_k1 = 21;
    public static final int INDEX_k2 = 5;
    public static final int INDEX_k3 = 1;
    /**
     * INDEX_k4 is 6 right after INDEX_j4 = 4, and no constant ending in 4 has the value 5.
     * INDEX_l4 = 7 also equals INDEX_a4 = 7.
     */
    public static final int INDEX_k4 = 6;
    public static final int INDEX_k5 = 0;
    public static final int INDEX_k6 = 6;
    public static final int INDEX_k7 = 14;
    public static final int INDEX_k8 = 68;
    /**
     * INDEX_l to INDEX_t take 0 to 8, and INDEX_w to INDEX_y restart at 0 to 2. So the
     * single-lowercase names form runs of their own, apart from the single-capital run that starts
     * at INDEX_G = 0.
     */
    public static final int INDEX_l = 0;
    /**
     * INDEX_l0 starts a run that steps by one through INDEX_z0 = 14 and continues into the
     * capitals at INDEX_A0 = 15 up to INDEX_G0 = 21.
     */
    public static final int INDEX_l0 = 0;
    public static final int INDEX_l1 = 22;
    public static final int INDEX_l2 = 6;
    public static final int INDEX_l3 = 2;
    public static final int INDEX_l4 = 7;
    public static final int INDEX_l6 = 7;
    public static final int INDEX_l7 = 15;
    public static final int INDEX_l8 = 69;
    public static final int INDEX_m = 1;
    public static final int INDEX_m0 = 1;
    public static final int INDEX_m1 = 23;
    public static final int INDEX_m2 = 7;
    public static final int INDEX_m3 = 3;
    public static final int INDEX_m4 = 8;
    public static final int INDEX_m6 = 8;
    public static final int INDEX_m7 = 16;
    public static final int INDEX_m8 = 70;
    public static final int INDEX_n = 2;
    public static final int INDEX_n0 = 2;
    public static final int INDEX_n1 = 24;
    public static final int INDEX_n2 = 8;
    public static final int INDEX_n3 = 4;
    public static final int INDEX_n4 = 9;
    public static final int INDEX_n5 = 0;
    public static final int INDEX_n6 = 9;
    public static final int INDEX_n7 = 17;
    public static final int INDEX_n8 = 71;
    public static final int INDEX_o = 3;
    public static final int INDEX_o0 = 3;
    public static final int INDEX_o1 = 25;
    public static final int INDEX_o2 = 9;
    public static final int INDEX_o3 = 5;
    public static final int INDEX_o4 = 10;
    public static final int INDEX_o6 = 10;
    public static final int INDEX_o7 = 18;
    public static final int INDEX_o8 = 72;
    public static final int INDEX_p = 4;
    public static final int INDEX_p0 = 4;
    public static final int INDEX_p1 = 26;
    public static final int INDEX_p2 = 10;
    public static final int INDEX_p3 = 6;
    public static final int INDEX_p6 = 11;
    public static final int INDEX_p7 = 19;
    public static final int INDEX_p8 = 73;
    public static final int INDEX_q = 5;
    public static final int INDEX_q0 = 5;
    public static final int INDEX_q1 = 27;
    public static final int INDEX_q2 = 11;
    public static final int INDEX_q3 = 7;
    public static final int INDEX_q6 = 12;
    public static final int INDEX_q7 = 20;
    public static final int INDEX_r = 6;
    public static final int INDEX_r0 = 6;
    public static final int INDEX_r1 = 28;
    public static final int INDEX_r2 = 12;
    public static final int INDEX_r3 = 8;
    public static final int INDEX_r5 = 0;
    public static final int INDEX_r6 = 13;
    public static final int INDEX_r7 = 21;
    /**
     * INDEX_r8, INDEX_s8 and INDEX_t8 are 0, 1 and 2, far below INDEX_a8 = 56 to INDEX_p8 = 73.
     * Two separate ranges therefore share the 8 suffix.
     */
    public static final int INDEX_r8 = 0;
    public static final int INDEX_s = 7;
    public static final int INDEX_s0 = 7;
    public static final int INDEX_s1 = 29;
    /**
     * INDEX_s2 = 15 follows INDEX_r2 = 12, and no constant ending in 2 has the value 13 or 14.
     */
    public static final int INDEX_s2 = 15;
    public static final int INDEX_s3 = 9;
    public static final int INDEX_s4 = 0;
    public static final int INDEX_s5 = 1;
    public static final int INDEX_s6 = 14;
    public static final int INDEX_s7 = 22;
    public static final int INDEX_s8 = 1;
    public static final int INDEX_t = 8;
    public static final int INDEX_t0 = 8;
    public static final int INDEX_t1 = 30;
    public static final int INDEX_t2 = 16;
    public static final int INDEX_t3 = 10;
    public static final int INDEX_t4 = 1;
    public static final int INDEX_t5 = 2;
    public static final int INDEX_t6 = 15;
    public static final int INDEX_t7 = 23;
    public static final int INDEX_t8 = 2;
    public static final int INDEX_u0 = 9;
    public static final int INDEX_u1 = 31;
    public static final int INDEX_u3 = 11;
    public static final int INDEX_u5 = 3;
    public static final int INDEX_u6 = 16;
    public static final int INDEX_u7 = 24;
    public static final int INDEX_v0 = 10;
    public static final int INDEX_v1 = 32;
    public static final int INDEX_v2 = 0;
    public static final int INDEX_v3 = 12;
    public static final int INDEX_v4 = 0;
    public static final int INDEX_v5 = 4;
    public static final int INDEX_v6 = 17;
    public static final int INDEX_v7 = 25;
    public static final int INDEX_w = 0;
    public static final int INDEX_w0 = 11;
    public static final int INDEX_w1 = 33;
    public static final int INDEX_w3 = 13;
    public static final int INDEX_w4 = 1;
    public static final int INDEX_w5 = 5;
    public static final int INDEX_w6 = 18;
    public static final int INDEX_w7 = 26;
    public static final int INDEX_x = 1;
    public static final int INDEX_x0 = 12;
    public static final int INDEX_x1 = 34;
    public static final int INDEX_x3 = 14;
    public static final int INDEX_x5 = 6;
    public static final int INDEX_x6 = 19;
    public static final int INDEX_x7 = 27;
    public static final int INDEX_y = 2;
    public static final int INDEX_y0 = 13;
    public static final int INDEX_y1 = 35;
    public static final int INDEX_y3 = 15;
    public static final int INDEX_y5 = 7;
    public static final int INDEX_y6 = 20;
    public static final int INDEX_y7 = 28;
    public static final int INDEX_z0 = 14;
    public static final int INDEX_z1 = 36;
    public static final int INDEX_z3 = 16;
    public static final int INDEX_z4 = 0;
    public static final int INDEX_z5 = 8;
    public static final int INDEX_z6 = 21;
    /**
     * INDEX_z7 = 29 closes the lowercase run that began at INDEX_a7 = 4, and INDEX_A7 = 30 above
     * continues it among the capitals.
     */
    public static final int INDEX_z7 = 29;

    /**
     * Position is what an index selects, so the order of entries is part of the contract. ATTRS_a
     * has 29 entries, valid positions 0 to 28: subscripting it with 15 yields 0x7f040277, while 37
     * throws ArrayIndexOutOfBoundsException. Inserting or removing an entry shifts every later
     * position by one, so any constant aimed past that point would need the same shift.
     */
    public static final int[] ATTRS_a = new int[] {
        0x7f04004b, 0x7f040052, 0x7f040053, 0x7f040167,
        0x7f040168, 0x7f040169, 0x7f04016a, 0x7f04016b,
        0x7f04016c, 0x7f0401b6, 0x7f0401c9, 0x7f0401ca,
        0x7f0401ea, 0x7f040266, 0x7f04026e, 0x7f040277,
        0x7f040278, 0x7f04027c, 0x7f040289, 0x7f0402a1,
        0x7f040318, 0x7f040392, 0x7f0403c5, 0x7f0403cc,
        0x7f0403cd, 0x7f04044a, 0x7f04044e, 0x7f0404cd,
        0x7f0404db };

    /**
     * One entry, so only position 0 is valid and 1 already throws. Each array here is created
     * once, when the class is initialized. Final stops the field from being reassigned but not its
     * entries from being written, and every reader shares this one object, so a write would be
     * seen by all readers.
     */
    public static final int[] ATTRS_b = new int[] {
        0x010100b3 };

    /**
     * One entry, 0x0101013f, the same value that opens ATTRS_K0. The value sits at position 0 in
     * both, but only ATTRS_K0, with 13 entries, accepts positions up to 12.
     */
    public static final int[] ATTRS_c = new int[] {
        0x0101013f };

    /**
     * Empty: its length is 0, a loop over it runs no times, and any subscript, even 0, throws
     * ArrayIndexOutOfBoundsException. ATTRS_z is also empty but is a separate object, so the two
     * are unequal under == while Arrays.equals reports them equal.
     */
    public static final int[] ATTRS_d = new int[] { };

    /**
     * Six entries, positions 0 to 5. Its values 0x7f04004b, 0x7f040052, 0x7f040266, 0x7f04044e and
     * 0x7f0404db also occur in ATTRS_a, but at other positions: 0x7f0404db is at 5 here and at 28
     * there. A position chosen for one array does not carry over to another, even when their
     * values overlap.
     */
    public static final int[] ATTRS_e = new int[] {
        0x7f04004b, 0x7f040052, 0x7f040114, 0x7f040266,
        0x7f04044e, 0x7f0404db };

    public static final int[] ATTRS_f = new int[] {
        0x7f040205, 0x7f040290 };

    /**
     * Eight entries, positions 0 to 7. Its first value, 0x010100f2, is at position 1 in both
     * ATTRS_c6 and ATTRS_C8, which shows again that a shared value does not share a position.
     */
    public static final int[] ATTRS_g = new int[] {
        0x010100f2, 0x7f04009b, 0x7f04009e, 0x7f04030d,
        0x7f04030e, 0x7f04038e, 0x7f04040c, 0x7f04041f };

    /**
     * Six entries that match ATTRS_X5 element by element. The two are still distinct objects, so
     * == is false and a write to one leaves the other unchanged.
     */
    public static final int[] ATTRS_h = new int[] {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196,
        0x0101030c, 0x0101030d };

    /**
     * Two entries. The second, 0x01010199, is also the first entry of ATTRS_j and the only entry
     * of ATTRS_Y5, so the same value sits at position 1 here and at position 0 in each of those.
     */
    public static final int[] ATTRS_i = new int[] {
        0x010100d0, 0x01010199 };

    /**
     * Four entries, positions 0 to 3, beginning with the 0x01010199 that ends ATTRS_i.
     */
    public static final int[] ATTRS_j = new int[] {
        0x01010199, 0x01010449, 0x0101044a, 0x0101044b };

    /**
     * Nine entries, positions 0 to 8. It shares 0x7f0401ea with several other arrays, including
     * ATTRS_a at 12 and ATTRS_Z1 at 0.
     */
    public static final int[] ATTRS_k = new int[] {
        0x010100d4, 0x0101048f, 0x01010540, 0x7f0401ea,
        0x7f040206, 0x7f040302, 0x7f040303, 0x7f040304,
        0x7f040440 };

    public static final int[] ATTRS_u = new int[] {
        0x7f040437, 0x7f040438, 0x7f04043c, 0x7f04043d };

    public static final int[] ATTRS_v = new int[] {
        0x7f0402ff, 0x7f040300, 0x7f040301 };

    /**
     * Empty like ATTRS_d, so any code reading it must check the length and never subscript it.
     */
    public static final int[] ATTRS_z = new int[] { };

    /**
     * Four entries, positions 0 to 3. Names are case-sensitive, so ATTRS_A and ATTRS_a are
     * separate fields, of lengths 4 and 29.
     */
    public static final int[] ATTRS_A = new int[] {
        0x01010119, 0x7f04042c, 0x7f0404ca, 0x7f0404cb };

    public static final int[] ATTRS_B = new int[] {
        0x01010142, 0x7f0404c3, 0x7f0404c4, 0x7f0404c5 };

    /**
     * Seven entries, positions 0 to 6, starting with 0x01010034, which also opens ATTRS_D,
     * ATTRS_O0, ATTRS_o5, ATTRS_p5, ATTRS_q8 and ATTRS_v8.
     */
    public static final int[] ATTRS_C = new int[] {
        0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
        0x01010170, 0x01010392, 0x01010393 };

    /**
     * 22 entries, positions 0 to 21. Its tail values 0x7f04024e, 0x7f040257, 0x7f04047b and
     * 0x7f0404ac also close ATTRS_F6, but two extra entries here shift them. For example,
     * 0x7f04047b is at 20 here and at 14 in ATTRS_F6.
     */
    public static final int[] ATTRS_D = new int[] {
        0x01010034, 0x7f040042, 0x7f040043, 0x7f040044,
        0x7f040045, 0x7f040046, 0x7f0401d6, 0x7f0401d7,
        0x7f0401d8, 0x7f0401d9, 0x7f0401db, 0x7f0401dc,
        0x7f0401dd, 0x7f0401de, 0x7f0401ee, 0x7f04022a,
        0x7f04024e, 0x7f040257, 0x7f0402be, 0x7f040306,
        0x7f04047b, 0x7f0404ac };

    /**
     * The longest array, with 127 entries at positions 0 to 126, and its values ascend from first
     * to last. Every INDEX_ constant is at most 73, so any of them is in range here, though being
     * in range does not make a pairing meaningful.
     */
    public static final int[] ATTRS_E = new int[] {
        0x01010057, 0x010100ae, 0x7f040000, 0x7f040001,
        0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005,
        0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009,
        0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000e,
        0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012,
        0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016,
        0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a,
        0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e,
        0x7f04001f, 0x7f040020, 0x7f040025, 0x7f04002c,
        0x7f04002d, 0x7f04002e, 0x7f04002f, 0x7f040040,
        0x7f04007b, 0x7f040093, 0x7f040094, 0x7f040095,
        0x7f040096, 0x7f040097, 0x7f0400a0, 0x7f0400a1,
        0x7f0400e5, 0x7f0400f0, 0x7f040121, 0x7f040122,
        0x7f040123, 0x7f040125, 0x7f040126, 0x7f040127,
        0x7f040128, 0x7f040141, 0x7f040143, 0x7f040159,
        0x7f040176, 0x7f0401c6, 0x7f0401c7, 0x7f0401c8,
        0x7f0401cc, 0x7f0401d1, 0x7f0401e3, 0x7f0401e4,
        0x7f0401e7, 0x7f0401e8, 0x7f0401e9, 0x7f040277,
        0x7f040287, 0x7f040309, 0x7f04030a, 0x7f04030b,
        0x7f04030c, 0x7f04030f, 0x7f040310, 0x7f040311,
        0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315,
        0x7f040316, 0x7f040317, 0x7f0403ac, 0x7f0403ad,
        0x7f0403ae, 0x7f0403c4, 0x7f0403c6, 0x7f0403d1,
        0x7f0403d3, 0x7f0403d4, 0x7f0403d5, 0x7f0403ef,
        0x7f0403f0, 0x7f0403f1, 0x7f0403f2, 0x7f040429,
        0x7f04042a, 0x7f040457, 0x7f040492, 0x7f040494,
        0x7f040495, 0x7f040496, 0x7f040498, 0x7f040499,
        0x7f04049a, 0x7f04049b, 0x7f0404a1, 0x7f0404a2,
        0x7f0404df, 0x7f0404e0, 0x7f0404e2, 0x7f0404e3,
        0x7f04050b, 0x7f040514, 0x7f040515, 0x7f040516,
        0x7f040517, 0x7f040518, 0x7f040519, 0x7f04051a,
        0x7f04051b, 0x7f04051c, 0x7f04051d };

    /**
     * 27 entries, positions 0 to 26, the same length as ATTRS_d6. Length alone cannot tell two
     * such arrays apart when checking whether an index is used with the right one.
     */
    public static final int[] ATTRS_F = new int[] {
        0x7f04003f, 0x7f04004c, 0x7f040057, 0x7f040058,
        0x7f040059, 0x7f04005a, 0x7f04005b, 0x7f04005d,
        0x7f04005e, 0x7f04005f, 0x7f040060, 0x7f040061,
        0x7f040062, 0x7f040063, 0x7f040064, 0x7f040065,
        0x7f040066, 0x7f040067, 0x7f040279, 0x7f04027a,
        0x7f0402bd, 0x7f040352, 0x7f040356, 0x7f040398,
        0x7f04039a, 0x7f040509, 0x7f04050a };

    /**
     * Ten entries, positions 0 to 9. It is a separate field from ATTRS_h, which has six entries.
     */
    public static final int[] ATTRS_h0 = new int[] {
        0x01010139, 0x7f04026b, 0x7f04028a, 0x7f04028f,
        0x7f04035e, 0x7f040402, 0x7f040406, 0x7f0404ec,
        0x7f0404ef, 0x7f0404f6 };

    public static final int[] ATTRS_i0 = new int[] {
        0x7f04002b, 0x7f040054, 0x7f0401ea, 0x7f040218,
        0x7f040219, 0x7f04021a, 0x7f04021b, 0x7f04021c,
        0x7f04021d, 0x7f04021e, 0x7f04026f, 0x7f04035b,
        0x7f040391, 0x7f0403a4, 0x7f0403a6, 0x7f0403a7,
        0x7f0403db };

    public static final int[] ATTRS_j0 = new int[] {
        0x01010140, 0x7f04015f, 0x7f04029b, 0x7f0403f5,
        0x7f0403fd };

    /**
     * 24 entries, positions 0 to 23. The name differs from ATTRS_K0 only in case, and the two
     * differ in length (24 against 13), so swapping them shifts or breaks every lookup.
     */
    public static final int[] ATTRS_k0 = new int[] {
        0x0101011f, 0x01010120, 0x01010440, 0x7f040054,
        0x7f040070, 0x7f040071, 0x7f040072, 0x7f040073,
        0x7f040074, 0x7f040076, 0x7f040077, 0x7f040078,
        0x7f040079, 0x7f040260, 0x7f04031d, 0x7f04031e,
        0x7f04031f, 0x7f0403a4, 0x7f0403a6, 0x7f0403a7,
        0x7f0403ab, 0x7f0403f5, 0x7f0403fd, 0x7f040401 };

    public static final int[] ATTRS_I0 = new int[] {
        0x7f040030 };

    public static final int[] ATTRS_J0 = new int[] {
        0x7f0403d0, 0x7f040400 };

    /**
     * 13 entries, positions 0 to 12. Its values 0x7f04016d to 0x7f040173 also appear in ATTRS_B5,
     * where 0x7f04016f and 0x7f040172 sit between them. As a result, 0x7f040170 is at position 10
     * here but at 3 in ATTRS_B5.
     */
    public static final int[] ATTRS_K0 = new int[] {
        0x0101013f, 0x01010140, 0x7f0400a5, 0x7f0400a6,
        0x7f0400a7, 0x7f0400a9, 0x7f0400aa, 0x7f0400ab,
        0x7f04016d, 0x7f04016e, 0x7f040170, 0x7f040171,
        0x7f040173 };

    public static final int[] ATTRS_L0 = new int[] {
        0x7f0400ad };

    public static final int[] ATTRS_N0 = new int[] {
        0x01010108, 0x7f0400e2, 0x7f0400e3, 0x7f0400e4 };

    /**
     * 42 entries, positions 0 to 41. It opens with seven values below 0x7f000000 before the larger
     * ones, and its last four before the tail, 0x7f0403df, 0x7f0403f5, 0x7f0403fd and 0x7f040409,
     * recur in ATTRS_e2.
     */
    public static final int[] ATTRS_O0 = new int[] {
        0x01010034, 0x01010095, 0x01010098, 0x010100ab,
        0x0101011f, 0x0101014f, 0x010101e5, 0x7f0400e8,
        0x7f0400e9, 0x7f0400ed, 0x7f0400ee, 0x7f0400f1,
        0x7f0400f2, 0x7f0400f3, 0x7f0400f5, 0x7f0400f6,
        0x7f0400f7, 0x7f0400f8, 0x7f0400f9, 0x7f0400fa,
        0x7f0400fb, 0x7f040100, 0x7f040101, 0x7f040102,
        0x7f040104, 0x7f04010d, 0x7f04010e, 0x7f04010f,
        0x7f040110, 0x7f040111, 0x7f040112, 0x7f040113,
        0x7f0401fa, 0x7f04026c, 0x7f04027d, 0x7f040281,
        0x7f0403df, 0x7f0403f5, 0x7f0403fd, 0x7f040409,
        0x7f0404a3, 0x7f0404ad };

    public static final int[] ATTRS_E1 = new int[] {
        0x7f0400e7, 0x7f0400fc, 0x7f0400fd, 0x7f0400fe,
        0x7f0403f3, 0x7f040420, 0x7f040421 };

    public static final int[] ATTRS_F1 = new int[] {
        0x7f04028b, 0x7f04028d, 0x7f04028e };

    public static final int[] ATTRS_G1 = new int[] {
        0x7f040109, 0x7f04010c };

    public static final int[] ATTRS_J1 = new int[] {
        0x7f04010a, 0x7f04033c, 0x7f0403f4 };

    /**
     * 24 entries, positions 0 to 23, the same length as ATTRS_k0. A length check cannot reveal
     * that an index aimed at one of these two is being used with the other.
     */
    public static final int[] ATTRS_N1 = new int[] {
        0x7f040118, 0x7f040119, 0x7f04011a, 0x7f040174,
        0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020b,
        0x7f04020c, 0x7f04020d, 0x7f04020e, 0x7f04020f,
        0x7f040217, 0x7f040259, 0x7f040355, 0x7f0403e4,
        0x7f0403e6, 0x7f040441, 0x7f0404cd, 0x7f0404cf,
        0x7f0404d0, 0x7f0404d7, 0x7f0404da, 0x7f0404de };

    public static final int[] ATTRS_O1 = new int[] {
        0x7f0402c7, 0x7f0402c8 };

    public static final int[] ATTRS_P1 = new int[] {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f040031,
        0x7f0402b9 };

    public static final int[] ATTRS_Q1 = new int[] {
        0x01010107, 0x7f040098, 0x7f0400a2, 0x7f0400a3 };

    /**
     * 109 entries, positions 0 to 108, in ascending order. ATTRS_U1 matches it through position 12
     * and then inserts 0x010101b5 and 0x010101b6. Position 13 therefore reads 0x0101031f here but
     * 0x010101b5 in ATTRS_U1, and later shared values sit two or more places further along there.
     */
    public static final int[] ATTRS_R1 = new int[] {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
        0x01010140, 0x0101031f, 0x01010320, 0x01010321,
        0x01010322, 0x01010323, 0x01010324, 0x01010325,
        0x01010326, 0x01010327, 0x01010328, 0x010103b5,
        0x010103b6, 0x010103fa, 0x01010440, 0x7f040036,
        0x7f04006b, 0x7f04006c, 0x7f04006d, 0x7f0400e1,
        0x7f040163, 0x7f0401d5, 0x7f04023a, 0x7f04023b,
        0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f,
        0x7f040240, 0x7f040241, 0x7f040242, 0x7f040243,
        0x7f040244, 0x7f040245, 0x7f040246, 0x7f040248,
        0x7f040249, 0x7f04024a, 0x7f04024b, 0x7f04024c,
        0x7f0402c9, 0x7f0402ca, 0x7f0402cb, 0x7f0402cc,
        0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0,
        0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4,
        0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8,
        0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc,
        0x7f0402dd, 0x7f0402de, 0x7f0402df, 0x7f0402e0,
        0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402e4,
        0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402e8,
        0x7f0402e9, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec,
        0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0,
        0x7f0402f1, 0x7f0402f2, 0x7f0402f4, 0x7f0402f5,
        0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9,
        0x7f0402fa, 0x7f0402fb, 0x7f040388, 0x7f040389,
        0x7f0403b4, 0x7f0403bb, 0x7f0404fa, 0x7f0404fc,
        0x7f04050c };

    /**
     * 90 entries, positions 0 to 89. It shares a long run of values with ATTRS_R1 and ATTRS_U1 but
     * starts differently, so its positions match neither.
     */
    public static final int[] ATTRS_S1 = new int[] {
        0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
        0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f,
        0x01010120, 0x0101013f, 0x01010140, 0x010103b3,
        0x010103b4, 0x01010440, 0x7f04006b, 0x7f04006c,
        0x7f04006d, 0x7f0400e1, 0x7f040160, 0x7f040163,
        0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d,
        0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241,
        0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245,
        0x7f040246, 0x7f040248, 0x7f040249, 0x7f04024a,
        0x7f04024b, 0x7f04024c, 0x7f0402c1, 0x7f0402c9,
        0x7f0402ca, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd,
        0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1,
        0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5,
        0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9,
        0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd,
        0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1,
        0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5,
        0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402e9,
        0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed,
        0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1,
        0x7f0402f2, 0x7f0402f4, 0x7f0402f5, 0x7f0402f6,
        0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa,
        0x7f0402fb, 0x7f0402fe };

    public static final int[] ATTRS_T1 = new int[] {
        0x7f040165, 0x7f0403bf };

    /**
     * 111 entries, positions 0 to 110. Besides the two extra values at positions 13 and 14
     * compared with ATTRS_R1, it adds 0x7f0401c5 and lacks the final 0x7f04050c, so the offset
     * between matching values changes along the array.
     */
    public static final int[] ATTRS_U1 = new int[] {
        0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
        0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
        0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
        0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
        0x01010320, 0x01010321, 0x01010322, 0x01010323,
        0x01010324, 0x01010325, 0x01010326, 0x01010327,
        0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
        0x01010440, 0x7f040036, 0x7f04006b, 0x7f04006c,
        0x7f04006d, 0x7f0400e1, 0x7f040163, 0x7f0401c5,
        0x7f0401d5, 0x7f04023a, 0x7f04023b, 0x7f04023c,
        0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240,
        0x7f040241, 0x7f040242, 0x7f040243, 0x7f040244,
        0x7f040245, 0x7f040246, 0x7f040248, 0x7f040249,
        0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f0402c9,
        0x7f0402ca, 0x7f0402cb, 0x7f0402cc, 0x7f0402cd,
        0x7f0402ce, 0x7f0402cf, 0x7f0402d0, 0x7f0402d1,
        0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402d5,
        0x7f0402d6, 0x7f0402d7, 0x7f0402d8, 0x7f0402d9,
        0x7f0402da, 0x7f0402db, 0x7f0402dc, 0x7f0402dd,
        0x7f0402de, 0x7f0402df, 0x7f0402e0, 0x7f0402e1,
        0x7f0402e2, 0x7f0402e3, 0x7f0402e4, 0x7f0402e5,
        0x7f0402e6, 0x7f0402e7, 0x7f0402e8, 0x7f0402e9,
        0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed,
        0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1,
        0x7f0402f2, 0x7f0402f4, 0x7f0402f5, 0x7f0402f6,
        0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f0402fa,
        0x7f0402fb, 0x7f040388, 0x7f040389, 0x7f0403b4,
        0x7f0403bb, 0x7f0404fa, 0x7f0404fc };

    public static final int[] ATTRS_V1 = new int[] {
        0x7f0402b8, 0x7f04043f };

    public static final int[] ATTRS_W1 = new int[] {
        0x010100b3, 0x7f0402c4, 0x7f0402c5, 0x7f0402c6,
        0x7f0402f3, 0x7f0402fc, 0x7f0402fd };

    /**
     * Nine entries, positions 0 to 8, mostly a block of nearby values from 0x7f0401b0 to
     * 0x7f0401b8 that skips 0x7f0401b6.
     */
    public static final int[] ATTRS_X1 = new int[] {
        0x7f04003e, 0x7f0401b0, 0x7f0401b1, 0x7f0401b2,
        0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f0401b7,
        0x7f0401b8 };

    public static final int[] ATTRS_Y1 = new int[] {
        0x7f04003c, 0x7f04003d, 0x7f040068, 0x7f040120,
        0x7f0401da, 0x7f04025f, 0x7f040428, 0x7f0404b0 };

    public static final int[] ATTRS_Z1 = new int[] {
        0x7f0401ea };

    public static final int[] ATTRS_a2 = new int[] {
        0x7f040117, 0x7f0401ea, 0x7f040210, 0x7f040211,
        0x7f04026c, 0x7f040409, 0x7f040417 };

    public static final int[] ATTRS_b2 = new int[] {
        0x7f04006e, 0x7f04006f };

    /**
     * 17 entries, positions 0 to 16. It ends with 0x7f040503, one of the few entries above
     * 0x7f040500 outside the longest arrays.
     */
    public static final int[] ATTRS_e2 = new int[] {
        0x0101000e, 0x7f040054, 0x7f040055, 0x7f04007a,
        0x7f0401ea, 0x7f0401fa, 0x7f04021f, 0x7f040220,
        0x7f04026c, 0x7f04027b, 0x7f040354, 0x7f0403cb,
        0x7f0403df, 0x7f0403f5, 0x7f0403fd, 0x7f040409,
        0x7f040503 };

    public static final int[] ATTRS_u2 = new int[] {
        0x7f04006e };

    public static final int[] ATTRS_w2 = new int[] {
        0x7f0402ac, 0x7f040307 };

    public static final int[] ATTRS_x2 = new int[] {
        0x7f04024f, 0x7f040250, 0x7f040251, 0x7f040252,
        0x7f040253, 0x7f040254, 0x7f040255 };

    /**
     * Ten entries, positions 0 to 9. The first five are small values and the last five are larger
     * ones; 0x7f040257 is at position 7 here and at 17 in ATTRS_D.
     */
    public static final int[] ATTRS_y2 = new int[] {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
        0x01010570, 0x7f04024d, 0x7f040256, 0x7f040257,
        0x7f040258, 0x7f040501 };

    public static final int[] ATTRS_z2 = new int[] {
        0x01010109, 0x01010200, 0x7f04025b };

    public static final int[] ATTRS_D2 = new int[] {
        0x01010003, 0x010100d0, 0x010100d1 };

    public static final int[] ATTRS_E2 = new int[] {
        0x01010003, 0x010100d1 };

    /**
     * Twelve entries, positions 0 to 11, all of them small values with no entry at or above
     * 0x7f000000.
     */
    public static final int[] ATTRS_F2 = new int[] {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
        0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
        0x01010510, 0x01010511, 0x01010512, 0x01010513 };

    public static final int[] ATTRS_G2 = new int[] {
        0x010101a5, 0x01010514 };

    public static final int[] ATTRS_H2 = new int[] {
        0x7f040033, 0x7f04008d, 0x7f040175, 0x7f0401ab,
        0x7f0403a2, 0x7f0403e0, 0x7f0403e1, 0x7f0403e2,
        0x7f04050e };

    public static final int[] ATTRS_I2 = new int[] {
        0x7f04031d, 0x7f04031e, 0x7f04031f, 0x7f0403a4,
        0x7f0403a6, 0x7f0403a7, 0x7f0403a9, 0x7f0403ab };

    /**
     * 18 entries, positions 0 to 17. ATTRS_K2 holds most of the same values but lacks 0x01010320
     * and 0x01010321. For example, 0x7f040388 is at 14 here and at 12 there, so an index chosen
     * for one array reads a different value in the other.
     */
    public static final int[] ATTRS_J2 = new int[] {
        0x0101031f, 0x01010320, 0x01010321, 0x01010322,
        0x01010323, 0x01010324, 0x01010325, 0x01010326,
        0x01010327, 0x01010328, 0x010103fa, 0x01010440,
        0x7f0401af, 0x7f04025c, 0x7f040388, 0x7f04038a,
        0x7f0404fa, 0x7f0404fc };

    /**
     * 20 entries, positions 0 to 19. Its first 16 match ATTRS_M2 exactly, but from position 16
     * this array reads 0x7f040510 where ATTRS_M2 reads 0x7f04050f. The two agree in length and
     * prefix yet differ from there on.
     */
    public static final int[] ATTRS_K2 = new int[] {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324,
        0x01010325, 0x01010326, 0x01010327, 0x01010328,
        0x010103fa, 0x01010440, 0x7f0401af, 0x7f04025c,
        0x7f040388, 0x7f04038a, 0x7f0404fa, 0x7f0404fc,
        0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513 };

    public static final int[] ATTRS_L2 = new int[] {
        0x7f0401af, 0x7f0401d5, 0x7f04025c, 0x7f0402b6,
        0x7f04038a, 0x7f0403b4, 0x7f0403b6, 0x7f0403b7,
        0x7f0403b8, 0x7f0403b9, 0x7f040422, 0x7f0404fa };

    /**
     * 20 entries, positions 0 to 19. It shares its first 16 with ATTRS_K2 and then runs 0x7f04050f
     * to 0x7f040512, one step lower than ATTRS_K2's last four.
     */
    public static final int[] ATTRS_M2 = new int[] {
        0x0101031f, 0x01010322, 0x01010323, 0x01010324,
        0x01010325, 0x01010326, 0x01010327, 0x01010328,
        0x010103fa, 0x01010440, 0x7f0401af, 0x7f04025c,
        0x7f040388, 0x7f04038a, 0x7f0404fa, 0x7f0404fc,
        0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512 };

    public static final int[] ATTRS_N2 = new int[] {
        0x7f04025c, 0x7f04038a, 0x7f04038b, 0x7f04038c,
        0x7f04039b, 0x7f04039d, 0x7f04039e, 0x7f0404fe,
        0x7f0404ff, 0x7f040500 };

    /**
     * 67 entries, positions 0 to 66. INDEX_g8 (64) is in range here, while INDEX_p8 (73) would
     * throw ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_O2 = new int[] {
        0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
        0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
        0x010103b6, 0x7f04006b, 0x7f04006c, 0x7f04006d,
        0x7f0400e1, 0x7f040163, 0x7f0402c9, 0x7f0402ca,
        0x7f0402cb, 0x7f0402cc, 0x7f0402cd, 0x7f0402ce,
        0x7f0402cf, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2,
        0x7f0402d3, 0x7f0402d4, 0x7f0402d5, 0x7f0402d6,
        0x7f0402d7, 0x7f0402d8, 0x7f0402d9, 0x7f0402da,
        0x7f0402db, 0x7f0402dc, 0x7f0402dd, 0x7f0402de,
        0x7f0402df, 0x7f0402e0, 0x7f0402e1, 0x7f0402e2,
        0x7f0402e3, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6,
        0x7f0402e7, 0x7f0402e9, 0x7f0402ea, 0x7f0402eb,
        0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef,
        0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f4,
        0x7f0402f5, 0x7f0402f6, 0x7f0402f7, 0x7f0402f8,
        0x7f0402f9, 0x7f0402fa, 0x7f0402fb, 0x7f040353,
        0x7f040358, 0x7f04035d, 0x7f040361 };

    /**
     * Nine entries, positions 0 to 8, opening with 0x010100af, which also opens ATTRS_u8.
     */
    public static final int[] ATTRS_P2 = new int[] {
        0x010100af, 0x010100c4, 0x01010126, 0x01010127,
        0x01010128, 0x7f0401ca, 0x7f0401cf, 0x7f040359,
        0x7f040407 };

    public static final int[] ATTRS_Q2 = new int[] {
        0x010100b3, 0x010100f4, 0x010100f5, 0x01010181 };

    public static final int[] ATTRS_R2 = new int[] {
        0x7f040288, 0x7f04028c, 0x7f0404f5 };

    public static final int[] ATTRS_S2 = new int[] {
        0x010102ac, 0x010102ad };

    public static final int[] ATTRS_T2 = new int[] {
        0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050,
        0x7f040054 };

    public static final int[] ATTRS_Z2 = new int[] {
        0x7f040320, 0x7f040321, 0x7f040322, 0x7f040323,
        0x7f040324, 0x7f040325 };

    public static final int[] ATTRS_a3 = new int[] {
        0x01010220, 0x0101048c, 0x7f0401e2, 0x7f04041b,
        0x7f04041c, 0x7f04041d, 0x7f04041e };

    /**
     * 22 entries, positions 0 to 21. ATTRS_A8 holds its entries at positions 0, 6 and 7, namely
     * 0x010100d4, 0x7f040054 and 0x7f040055, packed into positions 0, 1 and 2.
     */
    public static final int[] ATTRS_i3 = new int[] {
        0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
        0x010101ba, 0x010101e5, 0x7f040054, 0x7f040055,
        0x7f04017f, 0x7f0401ea, 0x7f04027c, 0x7f04027e,
        0x7f04027f, 0x7f040280, 0x7f040282, 0x7f040283,
        0x7f0403df, 0x7f0403f5, 0x7f0403fd, 0x7f040442,
        0x7f040443, 0x7f0404dc };

    public static final int[] ATTRS_D3 = new int[] {
        0x0101000e, 0x7f0400e6, 0x7f0403f3, 0x7f040421 };

    public static final int[] ATTRS_I3 = new int[] {
        0x0101020d, 0x7f040054, 0x7f0401b9, 0x7f0401ba,
        0x7f0401bb, 0x7f0401bc, 0x7f040397, 0x7f0403d2,
        0x7f04051e, 0x7f04051f, 0x7f040520 };

    public static final int[] ATTRS_S3 = new int[] {
        0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
        0x7f040299, 0x7f0402a5, 0x7f0402a6, 0x7f0402ad,
        0x7f0402ae, 0x7f0402b3 };

    public static final int[] ATTRS_d4 = new int[] {
        0x010101e5, 0x7f0400a8, 0x7f0400e8, 0x7f0400ea,
        0x7f0400eb, 0x7f0400ec, 0x7f0400ed, 0x7f0403df,
        0x7f0403f5, 0x7f0403fd, 0x7f040439, 0x7f040442,
        0x7f040443 };

    public static final int[] ATTRS_e4 = new int[] {
        0x01010107, 0x7f040098, 0x7f04009a, 0x7f04009c,
        0x7f04009d, 0x7f0400a2, 0x7f0400e0, 0x7f0400ef,
        0x7f0401fb, 0x7f040202, 0x7f040505 };

    public static final int[] ATTRS_p4 = new int[] {
        0x7f04043a, 0x7f04043b };

    public static final int[] ATTRS_q4 = new int[] {
        0x7f0401cb, 0x7f0401cd, 0x7f0401ce, 0x7f0401d0,
        0x7f0402bf };

    public static final int[] ATTRS_r4 = new int[] {
        0x7f0400a2, 0x7f040505 };

    public static final int[] ATTRS_u4 = new int[] {
        0x7f0403f5, 0x7f0403fd };

    public static final int[] ATTRS_x4 = new int[] {
        0x7f0404b4, 0x7f0404b5, 0x7f0404b6, 0x7f0404b7,
        0x7f0404f0, 0x7f0404f1, 0x7f0404f2 };

    public static final int[] ATTRS_y4 = new int[] {
        0x010104b6, 0x0101057f, 0x7f040306 };

    public static final int[] ATTRS_C4 = new int[] {
        0x01010034, 0x0101057f, 0x7f040306 };

    public static final int[] ATTRS_G4 = new int[] {
        0x7f040054, 0x7f04010b, 0x7f0402b7 };

    public static final int[] ATTRS_H4 = new int[] {
        0x7f040319, 0x7f04031b, 0x7f040391, 0x7f04044b,
        0x7f0404ce };

    public static final int[] ATTRS_N4 = new int[] {
        0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
        0x010101df, 0x010101e0 };

    /**
     * 23 entries, positions 0 to 22. It repeats ATTRS_N4's 0x0101000e, 0x010100d0 and 0x01010194
     * at positions 1, 2 and 4 rather than 0, 1 and 2.
     */
    public static final int[] ATTRS_O4 = new int[] {
        0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
        0x01010194, 0x010101de, 0x010101df, 0x010101e1,
        0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
        0x0101026f, 0x7f04000d, 0x7f040021, 0x7f040023,
        0x7f040032, 0x7f040166, 0x7f040282, 0x7f040283,
        0x7f040399, 0x7f040403, 0x7f0404e5 };

    public static final int[] ATTRS_P4 = new int[] {
        0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
        0x0101012f, 0x01010130, 0x01010131, 0x7f0403ca,
        0x7f040444 };

    public static final int[] ATTRS_Q4 = new int[] {
        0x7f040362, 0x7f040363, 0x7f040364, 0x7f040365,
        0x7f040366, 0x7f040367 };

    public static final int[] ATTRS_R4 = new int[] {
        0x7f040036, 0x7f0401d5, 0x7f040387, 0x7f040389,
        0x7f0403b4, 0x7f0404fa };

    public static final int[] ATTRS_S4 = new int[] {
        0x7f04039c, 0x7f04039f };

    public static final int[] ATTRS_T4 = new int[] {
        0x7f04003a, 0x7f0401ac, 0x7f0402c1, 0x7f040368,
        0x7f040388, 0x7f04040a };

    public static final int[] ATTRS_U4 = new int[] {
        0x7f0401bd, 0x7f0402c2 };

    public static final int[] ATTRS_V4 = new int[] {
        0x7f040478, 0x7f040479, 0x7f04047a };

    public static final int[] ATTRS_W4 = new int[] {
        0x01010155, 0x01010159, 0x010101a5, 0x7f04031c,
        0x7f0403f5 };

    /**
     * 16 entries, positions 0 to 15, with 0x7f040054 at position 1 as in ATTRS_i3 at 6 and
     * ATTRS_T2 at 4.
     */
    public static final int[] ATTRS_X4 = new int[] {
        0x7f040024, 0x7f040054, 0x7f0401ea, 0x7f040297,
        0x7f040298, 0x7f04029d, 0x7f04029e, 0x7f0402a2,
        0x7f0402a3, 0x7f0402a4, 0x7f0402b0, 0x7f0402b1,
        0x7f0402b2, 0x7f0402b3, 0x7f0402bc, 0x7f04035a };

    public static final int[] ATTRS_Y4 = new int[] {
        0x7f040265, 0x7f0402a0, 0x7f04035c, 0x7f0403a4,
        0x7f0403a9, 0x7f0403ab, 0x7f0403f5, 0x7f0403fd };

    /**
     * 36 entries, positions 0 to 35. INDEX_A1 (37) and higher constants fall outside it.
     */
    public static final int[] ATTRS_Z4 = new int[] {
        0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f,
        0x7f04007d, 0x7f0401cd, 0x7f0401ce, 0x7f0401e0,
        0x7f0401ea, 0x7f040265, 0x7f040298, 0x7f04029a,
        0x7f04029c, 0x7f04029d, 0x7f04029e, 0x7f04029f,
        0x7f0402a4, 0x7f0402a5, 0x7f0402a6, 0x7f0402a7,
        0x7f0402a8, 0x7f0402a9, 0x7f0402aa, 0x7f0402ab,
        0x7f0402af, 0x7f0402b1, 0x7f0402b3, 0x7f0402b4,
        0x7f04035a, 0x7f0403f5, 0x7f0403fd, 0x7f040445,
        0x7f040446, 0x7f040447, 0x7f040448, 0x7f0404e6 };

    public static final int[] ATTRS_a5 = new int[] {
        0x7f040108, 0x7f040477 };

    /**
     * Twelve entries, positions 0 to 11, ending in the three consecutive values 0x7f0404e7 to
     * 0x7f0404e9.
     */
    public static final int[] ATTRS_b5 = new int[] {
        0x7f0401d2, 0x7f0401d3, 0x7f0401d4, 0x7f040305,
        0x7f04034f, 0x7f040357, 0x7f04038d, 0x7f040395,
        0x7f0403a0, 0x7f0404e7, 0x7f0404e8, 0x7f0404e9 };

    public static final int[] ATTRS_c5 = new int[] {
        0x01010176, 0x010102c9, 0x7f0403a1 };

    public static final int[] ATTRS_d5 = new int[] {
        0x7f040436 };

    public static final int[] ATTRS_e5 = new int[] {
        0x010100dc, 0x0101031f, 0x7f0402e8, 0x7f040388,
        0x7f04050c };

    public static final int[] ATTRS_f5 = new int[] {
        0x7f04033c };

    public static final int[] ATTRS_h5 = new int[] {
        0x7f04035f, 0x7f040508 };

    public static final int[] ATTRS_i5 = new int[] {
        0x7f0403a3, 0x7f0403aa };

    public static final int[] ATTRS_j5 = new int[] {
        0x010100c4, 0x010100eb, 0x010100f1, 0x7f040221,
        0x7f040222, 0x7f040223, 0x7f040224, 0x7f040225,
        0x7f0402c3, 0x7f0403de, 0x7f040427, 0x7f04042d };

    public static final int[] ATTRS_l5 = new int[] {
        0x7f040291 };

    public static final int[] ATTRS_m5 = new int[] {
        0x7f040075 };

    public static final int[] ATTRS_o5 = new int[] {
        0x01010034, 0x0101014f, 0x01010150, 0x7f040054,
        0x7f0401be, 0x7f0401c0, 0x7f0401ea, 0x7f04025a,
        0x7f04026d, 0x7f040391, 0x7f040442, 0x7f040443,
        0x7f0404cc };

    /**
     * 29 entries, positions 0 to 28, the same length as ATTRS_a, so a bounds check alone cannot
     * tell an index meant for one from an index meant for the other.
     */
    public static final int[] ATTRS_p5 = new int[] {
        0x01010034, 0x010100da, 0x0101011f, 0x0101014f,
        0x01010150, 0x01010220, 0x01010264, 0x7f040034,
        0x7f040035, 0x7f040041, 0x7f04004a, 0x7f040054,
        0x7f04010d, 0x7f04015e, 0x7f0401bf, 0x7f040261,
        0x7f040265, 0x7f04026d, 0x7f040284, 0x7f0402c0,
        0x7f0403ce, 0x7f0403cf, 0x7f0403ec, 0x7f0403ed,
        0x7f0403ee, 0x7f040449, 0x7f040452, 0x7f040504,
        0x7f04050d };

    public static final int[] ATTRS_q5 = new int[] {
        0x7f04017a, 0x7f04017b, 0x7f04017c, 0x7f04017d,
        0x7f04017e, 0x7f040180, 0x7f040181, 0x7f040182,
        0x7f040183, 0x7f040184 };

    public static final int[] ATTRS_B5 = new int[] {
        0x7f04016d, 0x7f04016e, 0x7f04016f, 0x7f040170,
        0x7f040171, 0x7f040172, 0x7f040173, 0x7f0403f5,
        0x7f0403fd, 0x7f040442, 0x7f040443 };

    public static final int[] ATTRS_C5 = new int[] {
        0x0101011f, 0x01010120, 0x01010440, 0x7f040054,
        0x7f040070, 0x7f040179, 0x7f0403f5, 0x7f0403fd };

    /**
     * 30 entries, positions 0 to 29, the same length as ATTRS_u8.
     */
    public static final int[] ATTRS_I5 = new int[] {
        0x0101000e, 0x01010024, 0x01010146, 0x010102de,
        0x010102df, 0x7f040262, 0x7f040263, 0x7f0402ba,
        0x7f0402bb, 0x7f040360, 0x7f0404b1, 0x7f0404b2,
        0x7f0404b3, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba,
        0x7f0404be, 0x7f0404bf, 0x7f0404c0, 0x7f0404c1,
        0x7f0404c2, 0x7f0404c6, 0x7f0404c7, 0x7f0404c8,
        0x7f0404ec, 0x7f0404ed, 0x7f0404ee, 0x7f0404f3,
        0x7f0404f4, 0x7f0404f5 };

    public static final int[] ATTRS_J5 = new int[] {
        0x7f040424, 0x7f040425, 0x7f040426 };

    public static final int[] ATTRS_K5 = new int[] {
        0x0101011f, 0x7f040022, 0x7f040037, 0x7f040051,
        0x7f040054, 0x7f040055, 0x7f0401ea, 0x7f040350,
        0x7f0403f5, 0x7f0403fd };

    public static final int[] ATTRS_V5 = new int[] {
        0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
        0x7f0403c5 };

    public static final int[] ATTRS_W5 = new int[] {
        0x010100d0, 0x7f040164 };

    /**
     * Same six values in the same order as ATTRS_h, held in a separate array object.
     */
    public static final int[] ATTRS_X5 = new int[] {
        0x0101011c, 0x01010194, 0x01010195, 0x01010196,
        0x0101030c, 0x0101030d };

    public static final int[] ATTRS_Y5 = new int[] {
        0x01010199 };

    public static final int[] ATTRS_Z5 = new int[] {
        0x7f0401c1 };

    public static final int[] ATTRS_a6 = new int[] {
        0x01010124, 0x01010125, 0x01010142, 0x7f04040b,
        0x7f04042b, 0x7f040455, 0x7f040456, 0x7f040458,
        0x7f0404bb, 0x7f0404bc, 0x7f0404bd, 0x7f0404eb,
        0x7f0404f7, 0x7f0404f8 };

    public static final int[] ATTRS_b6 = new int[] {
        0x7f040505 };

    public static final int[] ATTRS_c6 = new int[] {
        0x01010002, 0x010100f2, 0x0101014f };

    /**
     * 27 entries, positions 0 to 26. Its run from 0x7f040459 upward skips 0x7f040466, 0x7f040470
     * and 0x7f040473, so positions past each skip are one lower than counting from the first value
     * would give.
     */
    public static final int[] ATTRS_d6 = new int[] {
        0x7f040459, 0x7f04045a, 0x7f04045b, 0x7f04045c,
        0x7f04045d, 0x7f04045e, 0x7f04045f, 0x7f040460,
        0x7f040461, 0x7f040462, 0x7f040463, 0x7f040464,
        0x7f040465, 0x7f040467, 0x7f040468, 0x7f040469,
        0x7f04046a, 0x7f04046b, 0x7f04046c, 0x7f04046d,
        0x7f04046e, 0x7f04046f, 0x7f040471, 0x7f040472,
        0x7f040474, 0x7f040475, 0x7f040476 };

    public static final int[] ATTRS_F6 = new int[] {
        0x01010095, 0x01010096, 0x01010097, 0x01010098,
        0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
        0x01010163, 0x01010164, 0x010103ac, 0x01010585,
        0x7f04024e, 0x7f040257, 0x7f04047b, 0x7f0404ac };

    public static final int[] ATTRS_T6 = new int[] {
        0x7f0404a7 };

    /**
     * 74 entries, positions 0 to 73. INDEX_p8 (73) reaches exactly its last entry, 0x7f040451, and
     * any larger index would throw.
     */
    public static final int[] ATTRS_V6 = new int[] {
        0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f,
        0x01010150, 0x01010157, 0x0101015a, 0x7f040082,
        0x7f040083, 0x7f040084, 0x7f040085, 0x7f040086,
        0x7f040087, 0x7f040088, 0x7f040089, 0x7f04008a,
        0x7f04008b, 0x7f04008c, 0x7f040185, 0x7f040186,
        0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a,
        0x7f0401ad, 0x7f0401ae, 0x7f0401f0, 0x7f0401f1,
        0x7f0401f2, 0x7f0401f3, 0x7f0401f4, 0x7f0401f5,
        0x7f0401f6, 0x7f0401f7, 0x7f0401fc, 0x7f0401fd,
        0x7f0401fe, 0x7f0401ff, 0x7f040200, 0x7f040201,
        0x7f040203, 0x7f040204, 0x7f040207, 0x7f040267,
        0x7f040268, 0x7f040269, 0x7f04026a, 0x7f040273,
        0x7f040274, 0x7f040275, 0x7f040276, 0x7f0403af,
        0x7f0403b0, 0x7f0403b1, 0x7f0403b2, 0x7f0403b3,
        0x7f0403bc, 0x7f0403bd, 0x7f0403be, 0x7f0403c7,
        0x7f0403c8, 0x7f0403c9, 0x7f0403f5, 0x7f0403fd,
        0x7f04042f, 0x7f040430, 0x7f040431, 0x7f040432,
        0x7f040433, 0x7f040434, 0x7f040435, 0x7f04044f,
        0x7f040450, 0x7f040451 };

    public static final int[] ATTRS_q8 = new int[] {
        0x01010034, 0x7f0401f8, 0x7f0401f9 };

    /**
     * 30 entries, positions 0 to 29. Its values 0x7f040167 to 0x7f04016c also appear in ATTRS_a,
     * at positions 5 to 10 here and 3 to 8 there.
     */
    public static final int[] ATTRS_u8 = new int[] {
        0x010100af, 0x01010140, 0x7f040099, 0x7f040115,
        0x7f040116, 0x7f040167, 0x7f040168, 0x7f040169,
        0x7f04016a, 0x7f04016b, 0x7f04016c, 0x7f040318,
        0x7f04031a, 0x7f040351, 0x7f04035a, 0x7f04038f,
        0x7f040390, 0x7f0403c5, 0x7f04044a, 0x7f04044c,
        0x7f04044d, 0x7f0404cd, 0x7f0404d1, 0x7f0404d2,
        0x7f0404d3, 0x7f0404d4, 0x7f0404d5, 0x7f0404d6,
        0x7f0404d8, 0x7f0404d9 };

    public static final int[] ATTRS_v8 = new int[] {
        0x01010034, 0x01010098, 0x010100d5, 0x010100f6,
        0x0101013f, 0x01010140, 0x0101014f, 0x7f040054,
        0x7f040408 };

    public static final int[] ATTRS_w8 = new int[] {
        0x01010320, 0x01010321, 0x01010322, 0x01010323,
        0x01010324, 0x01010325, 0x01010326, 0x01010327,
        0x01010328, 0x010103fa, 0x01010440 };

    public static final int[] ATTRS_x8 = new int[] {
        0x010100d0, 0x7f040047, 0x7f040161, 0x7f040162,
        0x7f0401e5, 0x7f0402c2, 0x7f040385, 0x7f0403b4,
        0x7f04042e, 0x7f0404f9, 0x7f0404fb };

    public static final int[] ATTRS_y8 = new int[] {
        0x7f040164, 0x7f0403d7, 0x7f0403d8, 0x7f0403d9,
        0x7f0403da };

    public static final int[] ATTRS_z8 = new int[] {
        0x01010000, 0x010100da, 0x7f0403a5, 0x7f0403a8,
        0x7f0404af };

    /**
     * Three entries, positions 0 to 2. These are the same values that ATTRS_i3 holds at positions
     * 0, 6 and 7.
     */
    public static final int[] ATTRS_A8 = new int[] {
        0x010100d4, 0x7f040054, 0x7f040055 };

    public static final int[] ATTRS_B8 = new int[] {
        0x010100c4 };

    /**
     * Three entries, positions 0 to 2, sharing 0x010100d0 at position 0 with ATTRS_W5 and
     * 0x010100f2 at position 1 with ATTRS_c6.
     */
    public static final int[] ATTRS_C8 = new int[] {
        0x010100d0, 0x010100f2, 0x010100f3 };

}
