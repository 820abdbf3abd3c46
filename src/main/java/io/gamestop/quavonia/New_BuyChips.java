/*
 * Runs the chip shop screen. In onCreate one row per product is built from the parallel product
 * and chip arrays and shown through a RecyclerView adapter, and a BillingProcessor is created
 * whose callbacks go to a BillingPurchaseListener given this activity. A tapped row starts the
 * store purchase flow for its product behind a progress dialog. The flow's result comes back
 * through onActivityResult to the billing library, and showPurchaseDialog hides the progress and
 * reports what was bought. The processor is released when the screen is destroyed.
 */
package io.gamestop.quavonia;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;

import app.core.CloseClickListener;
import app.core.ItemClickListener;
import app.core.ItemInfo;
import app.dialogs.DialogHelper;
import app.dialogs.ProgressDialog;
import app.ui.BillingPurchaseListener;
import app.ui.binding.ChipsHeaderBinding;
import app.ui.binding.ItemTextBinding;

import java.util.ArrayList;

// The chip shop: one row per pack; a tap asks the store's billing to sell it.
public class New_BuyChips extends BaseActivity_New implements CloseClickListener, ItemClickListener {
    /**
     * Index i here matches index i in PACK_CHIPS, so the order of the two arrays must stay the
     * same.
     */
    public static final String[] PRODUCTS = {"gamestop.bidwhist5", "gamestop.bidwhist3", "gamestop.bidwhist2", "gamestop.bidwhist1", "gamestop.bidwhistremoveads"};
    /**
     * Index 0 gives 750000 chips. A count of 0, as for the last product, makes its row read
     * "Remove Ads" instead of a chip amount.
     */
    public static final long[] PACK_CHIPS = {750000L, 250000L, 100000L, 25000L, 0L};
    // The Play Console public key is not part of these sources; purchases cannot be verified against this one.
    public static final String LICENSE_KEY = "PLAY_CONSOLE_PUBLIC_KEY";

    public ChipsHeaderBinding binding;
    public BillingProcessor billingProcessor;
    public DialogHelper gameData = DialogHelper.getInstance();
    /**
     * Filled with empty strings in onCreate, so every row starts with a blank price.
     */
    public String[] prices = new String[PRODUCTS.length];
    public ArrayList<ItemInfo> chipItems = new ArrayList<>();
    public ChipsAdapter chipsAdapter;
    public ProgressDialog progressDialog;
    public boolean isEnabled = true;
    public boolean isBusy;
    /**
     * Taps start no purchase until this is true and the processor also reports initialized.
     */
    public boolean billingReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_buy_chips);
        binding.setCloseHandler(this);
        for (int i = 0; i < PRODUCTS.length; i++) {
            prices[i] = "";
            // For example, index 3 becomes a row labelled with the formatted 25000, a blank price
            // and product id "gamestop.bidwhist1".
            chipItems.add(new ItemInfo(PACK_CHIPS[i] > 0 ? DialogHelper.formatChips(PACK_CHIPS[i]) : "Remove Ads", prices[i], PRODUCTS[i], 0));
        }
        RecyclerView list = findViewById(R.id.recyclerChipsList);
        list.setLayoutManager(new LinearLayoutManager(this));
        chipsAdapter = new ChipsAdapter();
        list.setAdapter(chipsAdapter);
        progressDialog = new ProgressDialog(this, this);
        // Created after the progress dialog, so the dialog already exists if a listener callback
        // reaches showPurchaseDialog.
        billingProcessor = new BillingProcessor(this, LICENSE_KEY, new BillingPurchaseListener(this));
    }

    @Override
    public void onItemClick(View view, ItemInfo info) {
        gameData.animateClick(view);
        if (billingReady && billingProcessor.isInitialized()) {
            // This progress stays up until onActivityResult or showPurchaseDialog hides it.
            progressDialog.showProgress("Please wait...");
            // info.detail is passed as the store product id to buy.
            billingProcessor.purchase(this, info.detail);
        }
    }

    @Override
    public void onCloseClick(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hidden for every result, so a cancelled or failed flow doesn't leave the dialog on
        // screen.
        progressDialog.hideProgress();
        // handleActivityResult returns false for results that aren't from its purchase flow, and
        // only those reach the superclass.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showPurchaseDialog(long amount, boolean isRemoveAds) {
        progressDialog.hideProgress();
        // Remove-ads purchases get a fixed message; otherwise amount goes through formatChips into
        // "You got … chips."
        gameData.showAlertDialog(this, "Thank you", isRemoveAds ? "Ads are removed." : "You got " + DialogHelper.formatChips(amount) + " chips.",
                getString(R.string.ok), "", false, false, false, false);
    }

    @Override
    protected void onDestroy() {
        // Released before the activity is torn down, so the billing library's service connection
        // ends with this screen.
        billingProcessor.release();
        super.onDestroy();
    }

    /**
     * Reads chipItems from the enclosing activity directly, so rows reflect that list as it stands
     * when each row is bound.
     */
    public class ChipsAdapter extends RecyclerView.Adapter<ChipsAdapter.Holder> {
        public class Holder extends RecyclerView.ViewHolder {
            public final ItemTextBinding row;

            public Holder(ItemTextBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.new_buy_chips_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.row.setChipItem(chipItems.get(position));
            // Every row reports taps to the activity's onItemClick.
            holder.row.setItemClickHandler(New_BuyChips.this);
            // Applies the binding at once, so a recycled row doesn't show the previous item for a
            // frame.
            holder.row.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return chipItems.size();
        }
    }
}
