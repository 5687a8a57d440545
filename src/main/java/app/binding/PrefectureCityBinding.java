/*
 * Binding for a prefecture or city row whose name TextView is passed to PrefectureBaseBinding. It
 * has no variables or observed fields, so dirtyFlags only tracks whether a rebind is pending:
 * invalidateAll sets it to 1 and executeBindings clears it. Each access to dirtyFlags is
 * synchronized on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;

public final class PrefectureCityBinding extends PrefectureBaseBinding
{


        public PrefectureCityBinding(DataBindingComponent bindingComponent, View root, TextView cityName)
        {
            // Takes the view ready-made instead of mapping it through sViewIds, and does not
            // invalidate at creation.
            super(bindingComponent, root, cityName);
        }

        public final void executeBindings()
        {
            synchronized (this)
            {
                dirtyFlags = 0L;
            }
        }

        public final boolean setVariable(int i, Object obj)
        {
            return true;
        }

        public final void invalidateAll()
        {
            synchronized (this)
            {
                dirtyFlags = 0x1L;
            }
            requestRebind();
        }

        public final boolean hasPendingBindings()
        {
            synchronized (this)
            {
                if (dirtyFlags != 0L)
                    return true;
            }
            return false;
        }

        public final boolean onFieldChange(int i, Object obj, int j)
        {
            return false;
        }

        public static final SparseIntArray sViewIds;
        public long dirtyFlags;

        static 
        {
            sViewIds = new SparseIntArray();
            // The two guidelines take indices 1 and 2, ahead of the name view at 3.
            sViewIds.put(R.id.guideline_start, 1);
            sViewIds.put(R.id.guideline_end, 2);
            sViewIds.put(R.id.prefecture_city_name, 3);
        }
}
