// Stand-in for the account-menu library's body binder (the library can't be had here): fills the
// body's list with the model's accounts other than the selected one; picking one selects it in
// the model, tells the listener (cpu) with a crc and asks the menu to close. Each row's texts are
// bound by the app's AccountTextBinder.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

import java.util.ArrayList;
import java.util.List;

public final class AccountMenuBodyBinder {
  private AccountMenuBodyBinder() {}

  public static void bind(RecyclerView list, final cpj model, final cpu listener,
      final OnCloseListener closeListener, StreetViewRequest visualElement) {
    list.setAdapter(new RecyclerView.Adapter<Row>() {
      private List<AccountInfo> others() {
        List<AccountInfo> others = new ArrayList<>(model.getAccountModel().getAccounts());
        others.remove(model.getAccountModel().getAccount());
        return others;
      }

      @Override
      public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(parent, model.getAccountConverter());
      }

      @Override
      public void onBindViewHolder(Row row, int position) {
        final AccountInfo account = others().get(position);
        row.binder.bind(account);
        row.itemView.setOnClickListener(v -> {
          model.getAccountModel().setAccount(account);
          listener.a(new crc(account));
          closeListener.onClose();
        });
      }

      @Override
      public int getItemCount() {
        return others().size();
      }
    });
  }

  /** One account: its disc, its name and, when it differs, its account name. */
  static final class Row extends RecyclerView.ViewHolder implements ViewProvider {
    final AccountParticleDisc disc;
    final TextView name;
    final TextView detail;
    final AccountTextBinder binder;

    Row(ViewGroup parent, AccountConverter converter) {
      super(new LinearLayout(parent.getContext()));
      LinearLayout row = (LinearLayout) itemView;
      disc = new AccountParticleDisc(parent.getContext(), null);
      name = new TextView(parent.getContext());
      detail = new TextView(parent.getContext());
      LinearLayout texts = new LinearLayout(parent.getContext());
      texts.setOrientation(LinearLayout.VERTICAL);
      texts.addView(name);
      texts.addView(detail);
      row.addView(disc);
      row.addView(texts);
      row.setLayoutParams(new RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      binder = new AccountTextBinder(this, converter, null, null);
    }

    @Override
    public TextView getDetailView() {
      return detail;
    }

    @Override
    public TextView getNameView() {
      return name;
    }

    @Override
    public AccountParticleDisc getParticleDisc() {
      return disc;
    }
  }
}
