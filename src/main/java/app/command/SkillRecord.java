package app.command;

/**
 * Three saved values: a skill's damage and speed, or a position and its server or map range.
 */
public final class SkillRecord {
    public final int first;
    public final int second;
    public final int third;

    public SkillRecord(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
