package model;

/**
 * An object identified by an int id
 */
public interface IDEntity {
    /**
     * MyPlace returns its server id here and uses it as its hash code.
     */
    int getId();
}
