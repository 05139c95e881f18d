package com.zalvetec.curvepay.data.util

import android.util.SparseArray
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import service.PaymentCallback

private const val HEX_FORMAT_SPECIFIER = "%02x"

/**
 * Each key's integer value is the currency's ISO 4217 numeric code, written as a hex literal. For
 * example, 0x33A is 826, the key for GBP. Codes not listed here return null from lookups.
 */
private val currencyCodes = SparseArray<String>().apply {

        put(0x08, "ALL") // Albania Lek
        put(0x0C, "DZD") // Algeria Dinars
        put(0x14, "ADP") // Andorra Pesetas
        put(0x20, "ARS") // Argentina Pesos
        put(0x24, "AUD") // Australia Dollars
        put(0x28, "ATS") // Austria Schillings
        put(0x2C, "BSD") // Bahamas Dollars
        put(0x30, "BHD") // Bahrain Dinars
        put(0x32, "BDT") // Bangladesh Taka
        put(0x33, "AMD") // Armenia Dram
        put(0x34, "BBD") // Barbados Dollars
        put(0x38, "BEF") // Belgium Francs
        put(0x3C, "BMD") // Bermuda Dollars
        put(0x40, "BTN") // Bhutan Ngultrum
        put(0x44, "BOB") // Bolivia Bolivianos
        put(0x48, "BWP") // Botswana Pula
        put(0x54, "BZD") // Belize Dollars
        put(0x5A, "SBD") // Solomon Islands Dollars
        put(0x60, "BND") // Brunei Dollars
        put(0x64, "BGL") // Bulgaria Lev
        put(0x68, "MMK") // Myanmar (Burma) Kyat
        put(0x6C, "BIF") // Burundi Francs
        put(0x74, "KHR") // Cambodia (Kampuchea) Riels
        put(0x7C, "CAD") // Canada Dollars
        put(0x84, "CVE") // Cape Verde Escudos
        put(0x88, "KYD") // Cayman Islands Dollars
        put(0x90, "LKR") // Sri Lanka Rupees
        put(0x98, "CLP") // Chile Pesos
        put(0x9C, "CNY") // China Yuan Renminbi
        put(0xAA, "COP") // Colombia Pesos
        put(0xAE, "KMF") // Comoros Francs
        put(0xBC, "CRC") // Costa Rica Colones
        put(0xBF, "HRK") // Croatian Kuna
        put(0xC0, "CUP") // Cuba Pesos
        put(0xC4, "CYP") // Cyprus Pounds
        put(0xCB, "CZK") // Czech Republic Koruna
        put(0xD0, "DKK") // Denmark Kroner
        put(0xD6, "DOP") // Dominican Republic Pesos
        put(0xDE, "SVC") // El Salvador Colones
        put(0xE6, "ETB") // Ethiopia Birr
        put(0xE8, "ERN") // Eritrea Nakfa
        put(0xE9, "EEK") // Estonia Kroon
        put(0xEE, "FKP") // Falkland Islands Pounds
        put(0xF2, "FJD") // Fiji Dollars
        put(0xF6, "FIM") // Finland Markka
        put(0xFA, "FRF") // France Francs
        put(0x106, "DJF") // Djibouti Francs
        put(0x10E, "GMD") // Gambia Dalasi
        put(0x114, "DEM") // Germany Deutsche Marks
        put(0x124, "GIP") // Gibraltar Pounds
        put(0x12C, "GRD") // Greece Drachmas
        put(0x140, "GTQ") // Guatemala Quetzales
        put(0x144, "GNF") // Guinea Francs
        put(0x148, "GYD") // Guyana Dollars
        put(0x14C, "HTG") // Haiti Gourdes
        put(0x154, "HNL") // Honduras Lempiras
        put(0x158, "HKD") // Hong Kong Dollars
        put(0x15C, "HUF") // Hungary Forint
        put(0x160, "ISK") // Iceland Krona
        put(0x164, "INR") // India Rupees
        put(0x168, "IDR") // Indonesia Rupiahs
        put(0x16C, "IRR") // Iran Rials
        put(0x170, "IQD") // Iraq Dinars
        put(0x174, "IEP") // Ireland Pounds
        put(0x178, "ILS") // Israel New Shekels
        put(0x17C, "ITL") // Italy Lira
        put(0x184, "JMD") // Jamaica Dollars
        put(0x188, "JPY") // Japan Yen
        put(0x18E, "KZT") // Kazakhstan Tenge
        put(0x190, "JOD") // Jordan Dinars
        put(0x194, "KES") // Kenya Shillings
        put(0x198, "KPW") // Korea (North) Won
        put(0x19A, "KRW") // Korea (South) Won
        put(0x19E, "KWD") // Kuwait Dinars
        put(0x1A1, "KGS") // Kyrgyzstan Som
        put(0x1A2, "LAK") // Laos Kips
        put(0x1A6, "LBP") // Lebanon Pounds
        put(0x1AA, "LSL") // Lesotho Maloti
        put(0x1AC, "LVL") // Latvia Lati
        put(0x1AE, "LRD") // Liberia Dollars
        put(0x1B2, "LYD") // Libyan Arab Jamahiriya Dinars
        put(0x1B8, "LTL") // Lithuania Litai
        put(0x1BA, "LUF") // Luxembourg Francs
        put(0x1BE, "MOP") // Macau (Macao) Patacas
        put(0x1C2, "MGF") // Madagascar Francs
        put(0x1C6, "MWK") // Malawi Kwachas
        put(0x1CA, "MYR") // Malaysia Ringgits
        put(0x1CE, "MVR") // Maldives Rufiyaa
        put(0x1D6, "MTL") // Malta Liri
        put(0x1DE, "MRO") // Mauritania Ouguiya
        put(0x1E0, "MUR") // Mauritius Rupees
        put(0x1E4, "MXN") // Mexico Pesos
        put(0x1F0, "MNT") // Mongolia Tugriks
        put(0x1F2, "MDL") // Moldova Lei
        put(0x1F8, "MAD") // Morocco Dirhams
        put(0x200, "OMR") // Oman Rials
        put(0x204, "NAD") // Namibia Dollars
        put(0x20C, "NPR") // Nepal Rupees
        put(0x210, "NLG") // Netherlands Guilders
        put(0x214, "ANG") // Netherlands Antilles Guilders
        put(0x215, "AWG") // Aruba Guilders
        put(0x224, "VUV") // Vanuatu Vatu
        put(0x22A, "NZD") // New Zealand Dollars
        put(0x22E, "NIO") // Nicaragua Cordobas
        put(0x236, "NGN") // Nigeria Nairas
        put(0x242, "NOK") // Norway Krone
        put(0x24A, "PKR") // Pakistan Rupees
        put(0x24E, "PAB") // Panama Balboa
        put(0x256, "PGK") // Papua New Guinea Kina
        put(0x258, "PYG") // Paraguay Guarani
        put(0x25C, "PEN") // Peru Nuevos Soles
        put(0x260, "PHP") // Philippines Pesos
        put(0x26C, "PTE") // Portugal Escudos
        put(0x270, "GWP") // Guinea-Bissau Pesos
        put(0x272, "TPE") // Timor Portuguese Escudos
        put(0x27A, "QAR") // Qatar Rials
        put(0x283, "RUB") // Russia Federation Rubles
        put(0x286, "RWF") // Rwanda Francs
        put(0x28E, "SHP") // St Helena Pounds
        put(0x2A6, "STD") // Sao Tome and Principe Dobras
        put(0x2AA, "SAR") // Saudi Arabia Riyals
        put(0x2B2, "SCR") // Seychelles Rupees
        put(0x2B6, "SLL") // Sierra Leone Leones
        put(0x2BE, "SGD") // Singapore Dollars
        put(0x2BF, "SKK") // Slovak Republic Koruna
        put(0x2C0, "VND") // Vietnam Dong
        put(0x2C1, "SIT") // Slovenia Tolar
        put(0x2C2, "SOS") // Somalia Shillings
        put(0x2C6, "ZAR") // South Africa Rand
        put(0x2D4, "ESP") // Spain Pesetas
        put(0x2D8, "SSP") // South Sudanese pound
        put(0x2E4, "SRG") // Suriname Guilders
        put(0x2EC, "SZL") // Swaziland Emalangeni
        put(0x2F0, "SEK") // Sweden Krona
        put(0x2F4, "CHF") // Switzerland Francs
        put(0x2F8, "SYP") // Syria Pounds
        put(0x2FC, "THB") // Thailand Baht
        put(0x308, "TOP") // Tonga Pa'anga
        put(0x30C, "TTD") // Trinidad and Tobago Dollars
        put(0x310, "AED") // United Arab Emirates Dirham
        put(0x314, "TND") // Tunisia Dinars
        put(0x320, "UGX") // Uganda Shillings
        put(0x327, "MKD") // North Macedonia Denars
        put(0x332, "EGP") // Egypt Pounds
        put(0x33A, "GBP") // United Kingdom Pounds
        put(0x342, "TZS") // Tanzania Shillings
        put(0x348, "USD") // United States of America (Dollars)
        put(0x35A, "UYU") // Uruguay Pesos
        put(0x35C, "UZS") // Uzbekistan Som
        put(0x372, "WST") // Samoa Tala
        put(0x376, "YER") // Yemen Rials
        put(0x37E, "ZMK") // Zambia Kwacha
        put(0x385, "TWD") // Taiwan Dollars
        put(0x3A3, "CUC") // Cuba Convertible Pesos
        put(0x3A4, "ZWL") // Zimbabwe (Zimbabwe Dollars)
        put(0x3A5, "BYN") // Belarus Rubles
        put(0x3A6, "TMT") // Turkmenistan New Manats
        put(0x3A7, "ZWR") // Zimbabwe Dollars
        put(0x3A8, "GHS") // Ghana Cedis
        put(0x3A9, "VEF") // Venezuela Bolivares Fuertes
        put(0x3AA, "SDG") // Sudan Pounds
        put(0x3AC, "UYI") // Uruguay Peso Uruguayo
        put(0x3AD, "RSD") // Serbian Dinar
        put(0x3AE, "ZWN") // Zimbabwe Nova
        put(0x3AF, "MZN") // Mozambique Meticail
        put(0x3B0, "AZN") // Azerbaijan New Manats
        put(0x3B1, "AYM")
        put(0x3B2, "RON") // Romania New Lei
        put(0x3B3, "CHE") // Switzerland WIR Bank
        put(0x3B4, "CHW") // Switzerland WIR Bank
        put(0x3B5, "TRY") // Turkey New Lira
        put(0x3B6, "XAF") // CFA Francs BEAC
        put(0x3B7, "XCD") // East Caribbean Dollars
        put(0x3B8, "XOF") // CFA Francs BCEAO
        put(0x3B9, "XPF") // CFP Francs
        put(0x3BB, "XBA") // EURCO (European Composite Unit)
        put(0x3BC, "XBB") // European Monetary Unit (Invalid currency)
        put(0x3BD, "XBC") // European Unit of Account 9
        put(0x3BE, "XBD") // European Unit of Account 17
        put(0x3BF, "XAU") // Gold
        put(0x3C0, "XDR") // SDR
        put(0x3C1, "XAG") // Silver
        put(0x3C2, "XPT") // Platinum
        put(0x3C3, "XTS") // Code reserved for testing
        put(0x3C4, "XPD") // Palladium
        put(0x3C5, "XUA") // ADB Unit of Account
        put(0x3C7, "ZMW") // Zambian Kwacha
        put(0x3C8, "SRD") // Suriname Dollars
        put(0x3C9, "MGA") // Malagasy Ariary
        put(0x3CA, "COU") // Unidad de Valor Real
        put(0x3CB, "AFN") // Afghan Afghani
        put(0x3CC, "TJS") // Tajikistan Somoni
        put(0x3CD, "AOA") // Angola Kwanza
        put(0x3CF, "BGN") // Bulgarian New Lev
        put(0x3D0, "CDF") // Congolese Franc
        put(0x3D1, "BAM") // Bosnia and Herzegovina Mark
        put(0x3D2, "EUR") // Euro
        put(0x3D3, "MXV") // Mexican Unidad di Inversion IUDI
        put(0x3D4, "UAH") // Ukrainian Hryvnia
        put(0x3D5, "GEL") // Lari
        put(0x3D8, "BOV") // Bolivian Mvdol
        put(0x3D9, "PLN") // Polish Zloty
        put(0x3DA, "BRL") // Brazilian Real
        put(0x3DE, "CLF") // Chilean Unidades de Fomento
        put(0x3E2, "XSU") // Unified Sistema Unitario De Comensacion Regional SUCRE
        put(0x3E5, "USN") // US Dollars next-day funds
        put(0x3E6, "USS") // US Dollars same-day funds
        // XXX is also the fallback currency returned by getCurrencyFromId.
        put(0x3E7, "XXX")
}

/**
 * Returns XXX when the id is not a plain decimal number or has no entry in currencyCodes.
 * NumberFormatException never escapes.
 */
private fun getCurrencyFromId(id: String): Currency {
    var currency: Currency = Currency.getInstance("XXX")
    try {
        // The hex string is read as a decimal number. Bytes 0x08 0x26 give "0826", which parses to
        // 826, the GBP key. A hex digit a to f, or too many digits for Int, throws
        // NumberFormatException.
        val currencyCode = currencyCodes[id.toInt()]
        // SparseArray returns null for a missing key, so the XXX default is kept.
        if (currencyCode != null) {
            currency = Currency.getInstance(currencyCode)
        }
    } catch (nfe: NumberFormatException) {
        nfe.printStackTrace()
    }
    return currency
}

fun PaymentCallback.getFormattedTransactionValue() : String {
    // Separators and symbol placement follow the device locale, while the currency comes from the
    // payment data.
    val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
    // The currency code bytes are expected in BCD form, so their hex text reads as the decimal
    // numeric code.
    val currencyId: String? = currencyCode?.toHexString()

    if (currencyId != null) {
        val currency = getCurrencyFromId(currencyId)
        // XXX reports -1 default fraction digits. NumberFormat treats negative digit counts as 0.
        val numDigits: Int = currency.defaultFractionDigits
        currencyFormat.currency = currency
        // Setting minimum equal to maximum fixes the decimals to the currency's own count. For
        // example, 12.5 in GBP prints as 12.50 and JPY shows none.
        currencyFormat.maximumFractionDigits = numDigits
        currencyFormat.minimumFractionDigits = numDigits

        return currencyFormat.format(amount)
    }

    // A missing currency code yields an empty string rather than an amount in XXX.
    return ""
}

/**
 * Each byte becomes exactly two lowercase hex digits. Negative bytes format as unsigned, so -1
 * gives "ff" and the output is twice the array length.
 */
fun ByteArray.toHexString() = joinToString("") {
    HEX_FORMAT_SPECIFIER.format(it)
}
