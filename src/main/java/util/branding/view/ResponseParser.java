package util.branding.view;

import provisioning.CardAssetType;

public class ResponseParser {

    static final class CardAssetTypeSwitchMap {
        static final int[] $SwitchMap$provisioning$CardAssetType;
        private static int primaryCounter = 1;
        private static int secondaryCounter = 0;

        static {
            $SwitchMap$provisioning$CardAssetType = new int[CardAssetType.values().length];
            try {
                $SwitchMap$provisioning$CardAssetType[CardAssetType.BANK_LOGO.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$provisioning$CardAssetType[CardAssetType.SCHEME_LOGO.ordinal()] = 2;
                primaryCounter = (secondaryCounter + 57) % 128;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$provisioning$CardAssetType[CardAssetType.CARD_BACKGROUND.ordinal()] = 3;
                secondaryCounter = (primaryCounter + 53) % 128;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$provisioning$CardAssetType[CardAssetType.CARD_BACKGROUND_COMBINED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$provisioning$CardAssetType[CardAssetType.CO_BRAND_LOGO.ordinal()] = 5;
                primaryCounter = (secondaryCounter + 87) % 128;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$provisioning$CardAssetType[CardAssetType.CARD_ICON.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
            }
        }
    }
}
