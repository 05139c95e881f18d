package com.zalvetec.select_transfer_card.ui.adapters
