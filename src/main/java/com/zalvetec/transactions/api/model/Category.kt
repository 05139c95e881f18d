/*
 * Closed set of singleton categories for a transaction; because it is sealed, when expressions
 * covering every object need no else branch.
 */
package com.zalvetec.transactions.api.model

sealed interface Category {
  object FoodAndDrink : Category
  object Groceries : Category
  object Transport : Category
  object Entertainment : Category
  object Health : Category
  object Travel : Category
  object Shopping : Category
  object Bills : Category

  object General : Category
  object Cash : Category
  object BusinessServices : Category
  object Topup: Category
}
