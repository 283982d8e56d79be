package jp.co.valbetec.util;

/**
 * A plain choice for the choice dialogs: an id and the name shown.
 */
public class ChoiceDialogItem implements ChoiceDialogInterface {
    private final int itemId;
    private final String itemName;

    public ChoiceDialogItem(int itemId, String itemName) {
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override
    public int getItemId() {
        return itemId;
    }

    @Override
    public String getItemName() {
        return itemName;
    }
}
