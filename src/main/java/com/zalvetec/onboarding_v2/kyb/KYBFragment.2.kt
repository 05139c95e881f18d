package com.zalvetec.onboarding_v2.kyb

import com.zalvetec.onboarding_v2.R

/**
 * Result code for the address picker. It must differ from any other request code delivered to the
 * same screen, or results reach the wrong handler.
 */
const val REQUEST_CODE_SELECT_ADDRESS = 1002

/**
 * String resource ids, not text, so each must be resolved through a context before display. The
 * order here is the order in which the options are offered.
 */
val industries = listOf(
    R.string.onboarding_kyb_industry_aeronautics,
    R.string.onboarding_kyb_industry_agriculture,
    R.string.onboarding_kyb_industry_automotive,
    R.string.onboarding_kyb_industry_banking,
    R.string.onboarding_kyb_industry_chemicals,
    R.string.onboarding_kyb_industry_commerce,
    R.string.onboarding_kyb_industry_communication,
    R.string.onboarding_kyb_industry_construction,
    R.string.onboarding_kyb_industry_consulting,
    R.string.onboarding_kyb_industry_cosmetics,
    R.string.onboarding_kyb_industry_defence,
    R.string.onboarding_kyb_industry_education,
    R.string.onboarding_kyb_industry_energy,
    R.string.onboarding_kyb_industry_engineering,
    R.string.onboarding_kyb_industry_finance,
    R.string.onboarding_kyb_industry_firearms,
    R.string.onboarding_kyb_industry_fishing,
    R.string.onboarding_kyb_industry_food_and_drinks,
    R.string.onboarding_kyb_industry_gambling,
    R.string.onboarding_kyb_industry_healthcare,
    R.string.onboarding_kyb_industry_hospitality,
    R.string.onboarding_kyb_industry_import_export,
    R.string.onboarding_kyb_industry_it,
    R.string.onboarding_kyb_industry_insurance,
    R.string.onboarding_kyb_industry_manufacturing,
    R.string.onboarding_kyb_industry_maritime,
    R.string.onboarding_kyb_industry_marketing,
    R.string.onboarding_kyb_industry_postal_services,
    R.string.onboarding_kyb_industry_pharmaceuticals,
    R.string.onboarding_kyb_industry_public_administration,
    R.string.onboarding_kyb_industry_materials,
    R.string.onboarding_kyb_industry_real_estate,
    R.string.onboarding_kyb_industry_services,
    R.string.onboarding_kyb_industry_social_economy,
    R.string.onboarding_kyb_industry_space,
    R.string.onboarding_kyb_industry_textiles,
    R.string.onboarding_kyb_industry_tobacco,
    R.string.onboarding_kyb_industry_tourism,
    R.string.onboarding_kyb_industry_toys,
    R.string.onboarding_kyb_industry_transportation,
    R.string.onboarding_kyb_industry_utilities,
    R.string.onboarding_kyb_industry_veterinary,
)
