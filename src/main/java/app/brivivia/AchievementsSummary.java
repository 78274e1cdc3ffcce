/*
 * Immutable value holding earned and available achievement counts plus a float percentage, with
 * equality, hashing and text built from all three fields.
 */
package app.brivivia;

public final class AchievementsSummary {
    public final float earnedPercentage;
    public final int totalAvailable;
    public final int totalEarned;

    /**
     * Arguments come in the order percentage, earned, available, unlike toString, which prints
     * earned, available, percentage.
     */
    public AchievementsSummary(float earnedPercentage, int totalEarned, int totalAvailable) {
        this.totalEarned = totalEarned;
        this.totalAvailable = totalAvailable;
        this.earnedPercentage = earnedPercentage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AchievementsSummary)) {
            return false;
        }
        AchievementsSummary achievementsSummary = (AchievementsSummary) obj;
        if (this.totalEarned != achievementsSummary.totalEarned || this.totalAvailable != achievementsSummary.totalAvailable) {
            return false;
        }
        // Float.compare counts two NaN percentages as equal and tells 0.0f from -0.0f, which
        // matches Float.hashCode.
        if (Float.compare(this.earnedPercentage, achievementsSummary.earnedPercentage) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For earned 0, available 5 and percentage 0.0f: (5 + 0 * 31) * 31 + 0 = 155.
        return Float.hashCode(this.earnedPercentage) + (Integer.hashCode(this.totalAvailable) + Integer.hashCode(this.totalEarned) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "AchievementsSummary(totalEarned=" + this.totalEarned + ", totalAvailable=" + this.totalAvailable + ", earnedPercentage=" + this.earnedPercentage + ")";
    }
}
