package com.zalvetec.presenter
