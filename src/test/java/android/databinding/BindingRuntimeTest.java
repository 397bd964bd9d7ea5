package android.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import com.renberia.life.R;
import com.renberia.life.binding.CheckItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data-binding replacement finds the given CheckItemBinding for its layout through the app's
 * mapper, fills every view slot by id, and runs the pending binding on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {

    @Test
    public void givenBindingBindsItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_pay_success_coin, null));

        assertTrue(binding instanceof CheckItemBinding);
        CheckItemBinding item = (CheckItemBinding) binding;
        assertNotNull(item.a);
        assertNotNull(item.c);
        assertNotNull(item.d);
        assertNotNull(item.e);
        assertNotNull(item.view1);
        assertNotNull(item.view2);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
