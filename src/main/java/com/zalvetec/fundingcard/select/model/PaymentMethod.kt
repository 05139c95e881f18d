package com.zalvetec.fundingcard.select.model
