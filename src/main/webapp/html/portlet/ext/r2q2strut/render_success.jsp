<p>The interaction list was rendered.</p>
