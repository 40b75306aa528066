// Stand-in for AnyLayer (per.goweii.anylayer): where a popup sits relative to its target view.
package per.goweii.anylayer;

public class Align {
    public enum Direction {
        /** Placed above or below the target. */
        VERTICAL
    }

    public enum Horizontal {
        /** Centred on the target. */
        CENTER
    }

    public enum Vertical {
        /** Under the target. */
        BELOW
    }
}
