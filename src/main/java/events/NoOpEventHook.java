/*
 * Implements L5.h_2 without declaring or overriding any member.
 */
package events;

import L5.h_2;

public final class NoOpEventHook implements h_2 {
}
