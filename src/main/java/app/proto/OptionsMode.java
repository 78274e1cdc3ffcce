/*
 * Three constants, with ordinals 0 to 2 following the declaration order.
 */
package app.proto;

public enum OptionsMode {
    PRESET,
    ADVANCED,
    OPTIONS_NOT_SET,
    ;

}
