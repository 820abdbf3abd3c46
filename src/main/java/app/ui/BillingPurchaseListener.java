/*
 * Handles billing callbacks for the chip store screen. On a completed purchase it matches the
 * product id, credits that pack's fixed chip amount, consumes the purchase, stores the new balance
 * and shows a confirmation dialog. When billing initializes it restores a prior ad-removal
 * purchase and loads localized prices for five products into the shared game data and the screen's
 * list items. It then refreshes the list on the UI thread and marks billing ready half a second
 * later. All state lives on the New_BuyChips instance passed in, which every callback reads and
 * changes directly.
 */
package app.ui;

import app.resources.logging.DebugLog;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;

import io.gamestop.quavonia.DashBoard;
import io.gamestop.quavonia.New_BuyChips;
import io.gamestop.quavonia.R;
import io.utils.PreferenceManager;

import java.util.Arrays;

public class BillingPurchaseListener implements BillingProcessor.IBillingHandler {
    /**
     * Screen whose billing processor, price arrays, list items and game data are shared by every
     * callback here; no callback checks it for null.
     */
    public final New_BuyChips chips;

    public BillingPurchaseListener(New_BuyChips chips) {
        this.chips = chips;
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        DebugLog.log("BUYCHIP --->>> onProductPurchased >>> productId::"+productId+" details::"+details);
        // The enabled flag is cleared on every purchase callback, whatever the product, even one
        // matching no branch below.
        if (chips.isEnabled) {
            chips.isEnabled = false;
        }

        // Ids are compared case-insensitively. An id matching none of the five branches is neither
        // consumed nor credited.
        if (productId.equalsIgnoreCase("gamestop.bidwhist5")) { //750k
            New_BuyChips dc = chips;
            dc.isBusy = false;
            // Only the top chip pack also sets both ad-removal flags, so buying it removes ads as
            // well. Each flag is committed before the purchase is consumed.
            PreferenceManager.editor.putBoolean("removeAdPurchased", true).commit();
            PreferenceManager.editor.putBoolean("removeAdPurchased1", true).commit();
            // Consuming makes the pack purchasable again; the ad-removal product is never
            // consumed, so it stays owned.
            this.chips.billingProcessor.consumePurchase(productId);

            Log.e("KKKKKKKKKK        ","!!!!!!!!!!!     1111111111"+productId);

            // The dashboard gets message 2028 only if its handler exists, so the credit still
            // happens when it is absent.
            if (DashBoard.messageHandler != null) {
                DashBoard.messageHandler.sendEmptyMessage(2028);
            }

            // The balance is rebuilt from the stored count, not the in-memory one, then written
            // back. For example, with 1,000,000 stored, both become 1,750,000.
            dc.gameData.chipBalance = PreferenceManager.getChips() + 750000L;
            PreferenceManager.setChips(dc.gameData.chipBalance);
            // isBusy was just set false, so each chip pack's dialog gets its amount and false.
            // Only the ad-removal branch passes true.
            dc.showPurchaseDialog(750000L, dc.isBusy);
        } else if (productId.equalsIgnoreCase("gamestop.bidwhist3")) { //250k
            New_BuyChips dc2 = chips;
            dc2.isBusy = false;
            dc2.billingProcessor.consumePurchase(productId);

            Log.e("KKKKKKKKKK        ","!!!!!!!!!!!     2222222222"+productId);

            dc2.gameData.chipBalance = PreferenceManager.getChips() + 250000L;
            PreferenceManager.setChips(dc2.gameData.chipBalance);
            dc2.showPurchaseDialog(250000L, dc2.isBusy);
        } else if (productId.equalsIgnoreCase("gamestop.bidwhist2")) { //100k
            New_BuyChips dc2 = chips;
            dc2.isBusy = false;
            dc2.billingProcessor.consumePurchase(productId);

            Log.e("KKKKKKKKKK        ","!!!!!!!!!!!     33333333333"+productId);

            dc2.gameData.chipBalance = PreferenceManager.getChips() + 100000L;
            PreferenceManager.setChips(dc2.gameData.chipBalance);
            dc2.showPurchaseDialog(100000L, dc2.isBusy);
        } else if (productId.equalsIgnoreCase("gamestop.bidwhist1")) { //25k
            New_BuyChips dc2 = chips;
            dc2.isBusy = false;
            dc2.billingProcessor.consumePurchase(productId);

            Log.e("KKKKKKKKKK        ","!!!!!!!!!!!     44444444444"+productId);

            dc2.gameData.chipBalance = PreferenceManager.getChips() + 25000L;
            PreferenceManager.setChips(dc2.gameData.chipBalance);
            dc2.showPurchaseDialog(25000L, dc2.isBusy);
        }else if (productId.equalsIgnoreCase("gamestop.bidwhistremoveads")) {
            New_BuyChips dc3 = chips;
            dc3.isBusy = true;
            dc3.showPurchaseDialog(0L, dc3.isBusy);
        }

    }

    @Override
    public void onBillingInitialized() {
        // The local flag is checked first, so the billing library is queried only when it is
        // unset. Only removeAdPurchased1 is restored here, not removeAdPurchased.
        if (!PreferenceManager.preferences.getBoolean("removeAdPurchased1", false) && chips.billingProcessor.isPurchased("gamestop.bidwhistremoveads")) {
            //if user has previously purchased ads remove, save the state in SharedPreferences
            PreferenceManager.editor.putBoolean("removeAdPurchased1", true).commit();
        }

        try {
            // This order fixes each price's slot: 0 is the 750k pack, 1 250k, 2 100k, 3 25k, 4 ad
            // removal. chips.prices and chipItems are filled by the same index, so the list must
            // follow it.
            String[] skuDetails = {
                    "gamestop.bidwhist5",
                    "gamestop.bidwhist3",
                    "gamestop.bidwhist2",
                    "gamestop.bidwhist1",
                    "gamestop.bidwhistremoveads"
            };

            // A new array replaces earlier prices each time. A product the library returns no
            // details for leaves its slot null, and that null is copied on below.
            chips.gameData.skuPrices = new String[skuDetails.length];
            for (int i = 0; i < skuDetails.length; i++) {
                SkuDetails details = chips.billingProcessor.getPurchaseListingDetails(skuDetails[i]);
                if (details != null) {
                    String[] update = chips.gameData.skuPrices;
                    update[i] = details.priceText;
                }
            }

            DebugLog.log("BUYCHIP --->>> onBillingInitialized >>> updateValue::"+Arrays.toString(chips.gameData.skuPrices));

            // chips.prices and chipItems must hold at least five entries; otherwise the copy
            // throws and only the catch below handles it.
            if (chips.gameData.skuPrices.length == skuDetails.length) {
                for (int i = 0; i < chips.gameData.skuPrices.length; i++) {
                    String[] strArr = chips.prices;
                    strArr[i] = chips.gameData.skuPrices[i];
                    chips.chipItems.get(i).price = strArr[i];
                }
                // The adapter refresh and the hiding of the progress dialog are posted to the UI
                // thread.
                chips.runOnUiThread(() -> {
                    chips.chipsAdapter.notifyItemRangeChanged(0, chips.chipItems.size() - 1);
                    if (chips.progressDialog != null)
                        chips.progressDialog.hideProgress();

                });
            }
        } catch (Exception e) {
            // A failure while loading prices is only printed. The delayed ready flag below is
            // still set.
            e.printStackTrace();
        }
        // billingReady becomes true 500 ms later on the main thread, whether or not prices loaded.
        new Handler(Looper.getMainLooper()).postDelayed(() -> chips.billingReady = true, 500);
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // The error code and throwable are only logged. Every error shows the same purchase-failed
        // alert.
        DebugLog.log("BUYCHIP --->>> onBillingError >>> errorCode::"+errorCode+" error::"+error);
        chips.runOnUiThread(() -> {
            chips.gameData.showAlertDialog(chips, chips.getString(R.string.purchase_failed), chips.getString(R.string.purchase_failed_msg), chips.getString(R.string.ok), "", false, false, false, false);
        });
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }
}
