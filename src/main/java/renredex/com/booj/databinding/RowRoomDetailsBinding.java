/*
 * Holds the five views of a room row as final public fields, assigned once by the constructor:
 * divider, dimensions, level, details and room name. The layout declares no variables, so callers
 * write the room's values straight into these views.
 */
package renredex.com.booj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for row_room_details, one room of a listing.
 */
public abstract class RowRoomDetailsBinding extends ViewDataBinding {
    public final View divider;
    public final TextView tvDimensions;
    public final TextView tvLevel;
    public final TextView tvRoomDetails;
    public final TextView tvRoomName;

    protected RowRoomDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , View divider
            , TextView tvDimensions
            , TextView tvLevel
            , TextView tvRoomDetails
            , TextView tvRoomName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvDimensions = tvDimensions;
        this.tvLevel = tvLevel;
        this.tvRoomDetails = tvRoomDetails;
        this.tvRoomName = tvRoomName;
    }
}
