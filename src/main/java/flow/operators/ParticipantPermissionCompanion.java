/*
 * Empty type, exposed as the single static Companion instance on ParticipantPermission.
 */
package flow.operators;

public final class ParticipantPermissionCompanion {
}
