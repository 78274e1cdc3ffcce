/*
 * Builds one shared M2_2 from fifteen J_2 entries when the class loads and exposes it through a
 * static getter. getPresets returns that same static instance on every call, so all callers share
 * one object.
 */
package app.theme;

import B1.m;
import B1.u_2;
import w1.J_2;
import y0.M2_2;

/**
 * Type scale: display, headline, title, body and label styles, three sizes each.
 */
public abstract class ThemePresets {
    /**
     * Entries are passed by position in five groups of three. Each group shares one m constant:
     * s0, then r0, then q0, then Z, then q0 again. Within a group the second argument shrinks, for
     * example 57, 45, 36 for the first group. The fifth argument is h5.a.x with a fractional value
     * or h5.a.y(0), and every entry ends with the same 0L, u_2.a, 0 and 16645977 arguments.
     */
    public static final M2_2 presets = new M2_2(
            // ===== Display =====
            new J_2(0L, h5.a.y(57), m.s0, u_2.a, h5.a.x(-0.25), 0, h5.a.y(64), 16645977),
            new J_2(0L, h5.a.y(45), m.s0, u_2.a, h5.a.y(0), 0, h5.a.y(52), 16645977),
            new J_2(0L, h5.a.y(36), m.s0, u_2.a, h5.a.y(0), 0, h5.a.y(44), 16645977),
            // ===== Headline =====
            new J_2(0L, h5.a.y(32), m.r0, u_2.a, h5.a.y(0), 0, h5.a.y(40), 16645977),
            new J_2(0L, h5.a.y(28), m.r0, u_2.a, h5.a.y(0), 0, h5.a.y(36), 16645977),
            new J_2(0L, h5.a.y(24), m.r0, u_2.a, h5.a.y(0), 0, h5.a.y(32), 16645977),
            // ===== Title =====
            new J_2(0L, h5.a.y(22), m.q0, u_2.a, h5.a.y(0), 0, h5.a.y(28), 16645977),
            new J_2(0L, h5.a.y(16), m.q0, u_2.a, h5.a.x(0.15), 0, h5.a.y(24), 16645977),
            new J_2(0L, h5.a.y(14), m.q0, u_2.a, h5.a.x(0.1), 0, h5.a.y(20), 16645977),
            // ===== Body =====
            new J_2(0L, h5.a.y(16), m.Z, u_2.a, h5.a.x(0.5), 0, h5.a.y(24), 16645977),
            new J_2(0L, h5.a.y(14), m.Z, u_2.a, h5.a.x(0.25), 0, h5.a.y(20), 16645977),
            new J_2(0L, h5.a.y(12), m.Z, u_2.a, h5.a.x(0.4), 0, h5.a.y(16), 16645977),
            // ===== Label =====
            new J_2(0L, h5.a.y(14), m.q0, u_2.a, h5.a.x(0.1), 0, h5.a.y(20), 16645977),
            new J_2(0L, h5.a.y(12), m.q0, u_2.a, h5.a.x(0.5),  0, h5.a.y(16), 16645977),
            new J_2(0L, h5.a.y(11), m.q0, u_2.a, h5.a.x(0.5),   0, h5.a.y(16), 16645977)
    );

    public static final M2_2 getPresets() { return presets; }
}
