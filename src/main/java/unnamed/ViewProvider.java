/*
 * Supplies the particle disc and the name and detail text views; AccountTextBinder tolerates null
 * text views.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

public interface ViewProvider {
    TextView getDetailView();

    TextView getNameView();

    AccountParticleDisc getParticleDisc();
}
