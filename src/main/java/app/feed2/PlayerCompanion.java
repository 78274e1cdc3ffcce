/*
 * Has no members; PlayerHolder keeps a single static instance of it, named Companion.
 */
package app.feed2;

public final class PlayerCompanion {
}
