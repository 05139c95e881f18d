package com.zalvetec.subscription.productSelector.main.ui
