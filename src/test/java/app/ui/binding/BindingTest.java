package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.model.AvatarModel;

import io.gamestop.quavonia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A binding through the real data-binding runtime: inflated from its layout, given its model, showing it seat by seat.
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void theSoloScorePageShowsEachSeatsRowInItsPlace() {
        // Inflated with no parent, so the root is the layout's own top view group.
        AvatarBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.score_board_solo_bidwhist, null, false);
        AvatarModel row = new AvatarModel();
        row.nameOneLabel = "Me";
        row.bidOneLabel = "4";
        row.bidTwoLabel = "-";
        row.tricksOne = 6;
        row.totalOne = 9;
        row.totalPointsLabel = "(-5/5)";
        binding.setAvatar(row);
        // Pending bindings run now, so the views hold the values before they are read.
        binding.executePendingBindings();
        ViewGroup root = (ViewGroup) binding.getRoot();
        // the layout's views in binding order: 1 header, then 2 name, 3 bid, 4 tricks, 5 hand points, 6 points of seat 1, 7 the avatar of seat 2
        assertEquals("Total Points (-5/5)", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("Me", ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals("4", ((TextView) root.getChildAt(2)).getText().toString());
        assertEquals("6", ((TextView) root.getChildAt(3)).getText().toString());
        // Child 4, the hand points, is not checked, since pointsOne is never set.
        assertEquals("9", ((TextView) root.getChildAt(5)).getText().toString());
        // Child 8 shows seat 2's bid. These indices tie the test to the layout's view order.
        assertEquals("-", ((TextView) root.getChildAt(8)).getText().toString());
        assertSame(root.findViewById(R.id.img_user1), binding.avatarOne);
        assertSame(root.getChildAt(6), binding.avatarTwo);
    }
}
